// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerVelocityEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Unlike Bukkit's, this event has no velocity to get or set.
	 */
	public PlayerVelocityEvent(org.bukkit.entity.Player p) { super(p); }
}
