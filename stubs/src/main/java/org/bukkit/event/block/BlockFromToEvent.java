// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockFromToEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockFromToEvent(org.bukkit.block.Block b) { super(b); }
}
