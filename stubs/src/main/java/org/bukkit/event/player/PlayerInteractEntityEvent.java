// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerInteractEntityEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	public PlayerInteractEntityEvent(org.bukkit.entity.Player p) { super(p); }
}
