// Stand-in of the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

/** One block; its world keeps one Block per position. */
public class Block {
	private final World world;
	private final int x, y, z;
	private int typeId;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getTypeId() { return typeId; }
	public void setTypeId(int typeId) { this.typeId = typeId; }
	public Location getLocation() { return new Location(world, x, y, z); }
	public String toString() { return "Block " + typeId + " at " + x + " " + y + " " + z; }
}
