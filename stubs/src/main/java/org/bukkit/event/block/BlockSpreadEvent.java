// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockSpreadEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockSpreadEvent(org.bukkit.block.Block b) { super(b); }
}
