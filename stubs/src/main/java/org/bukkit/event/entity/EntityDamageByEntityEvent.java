// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Entity e, int damage) { super(e, damage); }
}
