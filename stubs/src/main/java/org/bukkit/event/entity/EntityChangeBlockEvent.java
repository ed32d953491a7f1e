// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityChangeBlockEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityChangeBlockEvent(org.bukkit.entity.Entity e) { super(e); }
}
