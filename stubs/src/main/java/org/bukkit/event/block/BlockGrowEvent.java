// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockGrowEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockGrowEvent(org.bukkit.block.Block b) { super(b); }
}
