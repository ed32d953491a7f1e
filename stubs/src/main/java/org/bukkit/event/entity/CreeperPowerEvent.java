// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class CreeperPowerEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public CreeperPowerEvent(org.bukkit.entity.Entity e) { super(e); }
}
