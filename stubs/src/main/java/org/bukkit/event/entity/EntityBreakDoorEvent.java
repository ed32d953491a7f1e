// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityBreakDoorEvent extends EntityChangeBlockEvent {
	public EntityBreakDoorEvent(org.bukkit.entity.Entity e) { super(e); }
}
