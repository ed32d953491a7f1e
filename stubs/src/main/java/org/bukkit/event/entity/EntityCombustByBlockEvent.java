// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityCombustByBlockEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityCombustByBlockEvent(org.bukkit.entity.Entity e) { super(e); }
}
