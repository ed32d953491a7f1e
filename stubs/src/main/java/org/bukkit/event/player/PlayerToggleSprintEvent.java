// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerToggleSprintEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	/**
	 * Unlike Bukkit's, this event has no isSprinting.
	 */
	public PlayerToggleSprintEvent(org.bukkit.entity.Player p) { super(p); }
}
