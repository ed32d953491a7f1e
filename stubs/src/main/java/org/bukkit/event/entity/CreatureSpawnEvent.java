// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class CreatureSpawnEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public CreatureSpawnEvent(org.bukkit.entity.Entity e) { super(e); }
}
