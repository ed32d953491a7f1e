// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class ExpBottleEvent extends ProjectileHitEvent {
	public ExpBottleEvent(org.bukkit.entity.Entity e) { super(e); }
}
