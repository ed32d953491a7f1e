// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** An event about one entity; the cancel flag serves the subclasses that are Cancellable. */
public abstract class EntityEvent extends Event {
	private final Entity entity;
	private boolean cancelled;

	public EntityEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
