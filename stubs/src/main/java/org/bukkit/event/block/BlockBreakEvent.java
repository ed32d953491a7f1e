// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockEvent implements Cancellable {
	private final Player player;

	public BlockBreakEvent(Block b, Player player) {
		super(b);
		this.player = player;
	}

	public Player getPlayer() { return player; }
}
