// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityExplodeEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityExplodeEvent(org.bukkit.entity.Entity e) { super(e); }
}
