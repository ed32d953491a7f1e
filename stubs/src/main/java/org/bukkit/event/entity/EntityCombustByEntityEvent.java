// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityCombustByEntityEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityCombustByEntityEvent(org.bukkit.entity.Entity e) { super(e); }
}
