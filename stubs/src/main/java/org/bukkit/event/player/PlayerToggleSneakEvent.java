// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerToggleSneakEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Unlike Bukkit's, this event has no isSneaking.
	 */
	public PlayerToggleSneakEvent(org.bukkit.entity.Player p) { super(p); }
}
