// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityDeathEvent extends EntityEvent {
	public EntityDeathEvent(org.bukkit.entity.Entity e) { super(e); }
}
