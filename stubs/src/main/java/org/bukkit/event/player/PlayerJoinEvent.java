// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * Unlike Bukkit's, this event has no join message.
	 */
	public PlayerJoinEvent(org.bukkit.entity.Player p) { super(p); }
}
