// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockRedstoneEvent extends BlockEvent {
	public BlockRedstoneEvent(org.bukkit.block.Block b) { super(b); }
}
