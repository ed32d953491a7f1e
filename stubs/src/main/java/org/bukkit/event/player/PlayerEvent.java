// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** An event about one player; the cancel flag serves the subclasses that are Cancellable. */
public abstract class PlayerEvent extends Event {
	private final Player player;
	private boolean cancelled;

	public PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
