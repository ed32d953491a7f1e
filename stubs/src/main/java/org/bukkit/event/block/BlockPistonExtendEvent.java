// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockPistonExtendEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockPistonExtendEvent(org.bukkit.block.Block b) { super(b); }
}
