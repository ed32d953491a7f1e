// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class ProjectileHitEvent extends EntityEvent {
	public ProjectileHitEvent(org.bukkit.entity.Entity e) { super(e); }
}
