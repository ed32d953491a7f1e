// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

public class SlimeSplitEvent extends EntityEvent implements org.bukkit.event.Cancellable {
	public SlimeSplitEvent(org.bukkit.entity.Entity e) { super(e); }
}
