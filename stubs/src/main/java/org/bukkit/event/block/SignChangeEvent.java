// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * It lacks the sign lines (getLine, setLine) of Bukkit's event.
 */
public class SignChangeEvent extends BlockEvent implements Cancellable {
	private final Player player;

	public SignChangeEvent(Block b, Player player) {
		super(b);
		this.player = player;
	}

	public Player getPlayer() { return player; }
}
