// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

/** An entity; a plain one is not a player. */
public class Entity {
	private Location location;

	public Entity(Location location) { this.location = location.clone(); }

	public Location getLocation() { return location.clone(); }
	public boolean teleport(Entity to) { return teleport(to.getLocation()); }
	public String toString() { return "Entity at " + location; }

	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}
}
