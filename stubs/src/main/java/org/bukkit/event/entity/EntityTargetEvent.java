// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityTargetEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityTargetEvent(org.bukkit.entity.Entity e) { super(e); }
}
