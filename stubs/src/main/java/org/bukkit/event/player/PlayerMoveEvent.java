// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	/**
	 * Final here; Bukkit's event also has setFrom and setTo.
	 */
	private final Location from, to;

	public PlayerMoveEvent(Player p, Location from, Location to) {
		super(p);
		this.from = from;
		this.to = to;
	}

	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
