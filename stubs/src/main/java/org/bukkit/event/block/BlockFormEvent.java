// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockFormEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockFormEvent(org.bukkit.block.Block b) { super(b); }
}
