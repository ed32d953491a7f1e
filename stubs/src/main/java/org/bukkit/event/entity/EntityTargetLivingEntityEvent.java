// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class EntityTargetLivingEntityEvent extends EntityTargetEvent {
	public EntityTargetLivingEntityEvent(org.bukkit.entity.Entity e) { super(e); }
}
