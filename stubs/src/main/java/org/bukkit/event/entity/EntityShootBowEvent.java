// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityShootBowEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityShootBowEvent(org.bukkit.entity.Entity e) { super(e); }
}
