// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class BlockPhysicsEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public BlockPhysicsEvent(org.bukkit.block.Block b) { super(b); }
}
