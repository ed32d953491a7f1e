// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	public EntityDamageByBlockEvent(Entity e, int damage) { super(e, damage); }
}
