// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockCanBuildEvent extends BlockEvent {
	public BlockCanBuildEvent(org.bukkit.block.Block b) { super(b); }
}
