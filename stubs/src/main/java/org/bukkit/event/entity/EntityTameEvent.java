// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityTameEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityTameEvent(org.bukkit.entity.Entity e) { super(e); }
}
