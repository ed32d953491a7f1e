// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class SheepDyeWoolEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public SheepDyeWoolEvent(org.bukkit.entity.Entity e) { super(e); }
}
