// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockDispenseEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockDispenseEvent(org.bukkit.block.Block b) { super(b); }
}
