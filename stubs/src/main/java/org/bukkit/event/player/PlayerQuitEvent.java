// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Unlike Bukkit's, this event has no quit message.
	 */
	public PlayerQuitEvent(org.bukkit.entity.Player p) { super(p); }
}
