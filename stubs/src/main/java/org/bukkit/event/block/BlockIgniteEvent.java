// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockIgniteEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockIgniteEvent(org.bukkit.block.Block b) { super(b); }
}
