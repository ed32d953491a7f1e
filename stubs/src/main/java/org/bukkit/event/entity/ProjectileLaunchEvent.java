// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class ProjectileLaunchEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public ProjectileLaunchEvent(org.bukkit.entity.Entity e) { super(e); }
}
