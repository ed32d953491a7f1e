// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockFadeEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockFadeEvent(org.bukkit.block.Block b) { super(b); }
}
