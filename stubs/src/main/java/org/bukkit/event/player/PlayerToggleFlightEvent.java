// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerToggleFlightEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Unlike Bukkit's, this event has no isFlying.
	 */
	public PlayerToggleFlightEvent(org.bukkit.entity.Player p) { super(p); }
}
