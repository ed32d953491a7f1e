// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityCreatePortalEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public EntityCreatePortalEvent(org.bukkit.entity.Entity e) { super(e); }
}
