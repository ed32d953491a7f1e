// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/** Blocks by whole coordinates, made on first use (type 0). */
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public World(String name) { this.name = name; }

	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block(this, x, y, z));
		}
		return blocks.get(key);
	}

	/**
	 * Only prints. Bukkit spawns an item entity and returns it, while this returns nothing.
	 */
	public void dropItem(Location at, ItemStack item) { System.out.println("Dropped " + item + " at " + at); }
	public String toString() { return name; }
}
