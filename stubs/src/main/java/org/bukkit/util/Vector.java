// Stand-in of the Bukkit API.
package org.bukkit.util;

public class Vector {
	/**
	 * Bukkit's Vector also has getters and arithmetic.
	 */
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
