// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private final Action action;
	private final Block clickedBlock;

	/** clickedBlock is null for a click in the air. */
	public PlayerInteractEvent(Player p, Action action, Block clickedBlock) {
		super(p);
		this.action = action;
		this.clickedBlock = clickedBlock;
	}

	public Action getAction() { return action; }
	public Block getClickedBlock() { return clickedBlock; }
}
