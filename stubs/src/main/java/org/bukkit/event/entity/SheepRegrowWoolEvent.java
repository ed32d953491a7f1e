// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class SheepRegrowWoolEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public SheepRegrowWoolEvent(org.bukkit.entity.Entity e) { super(e); }
}
