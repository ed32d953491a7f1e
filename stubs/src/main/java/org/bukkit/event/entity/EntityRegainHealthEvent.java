// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityRegainHealthEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityRegainHealthEvent(org.bukkit.entity.Entity e) { super(e); }
}
