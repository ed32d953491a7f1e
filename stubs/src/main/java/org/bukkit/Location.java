// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	/**
	 * Only x, y and z are kept, with no yaw or pitch, unlike Bukkit's Location, which also holds
	 * the facing.
	 */
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
	public Location clone() { return new Location(world, x, y, z); }
	public String toString() { return world + "(" + x + ", " + y + ", " + z + ")"; }

	/** Moves this location in place. */
	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}
}
