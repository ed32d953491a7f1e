// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockPistonRetractEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockPistonRetractEvent(org.bukkit.block.Block b) { super(b); }
}
