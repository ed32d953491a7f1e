// Stand-in of the Bukkit API.
package org.bukkit.event.player;

public class PlayerGameModeChangeEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	public PlayerGameModeChangeEvent(org.bukkit.entity.Player p) { super(p); }
}
