// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockBurnEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockBurnEvent(org.bukkit.block.Block b) { super(b); }
}
