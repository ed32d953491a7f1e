// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerShearEntityEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Unlike Bukkit's, this event gives no sheared entity.
	 */
	public PlayerShearEntityEvent(org.bukkit.entity.Player p) { super(p); }
}
