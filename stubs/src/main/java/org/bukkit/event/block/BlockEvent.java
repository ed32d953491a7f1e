// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

/** An event about one block; the cancel flag serves the subclasses that are Cancellable. */
public abstract class BlockEvent extends Event {
	private final Block block;
	private boolean cancelled;

	public BlockEvent(Block block) { this.block = block; }

	public Block getBlock() { return block; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
