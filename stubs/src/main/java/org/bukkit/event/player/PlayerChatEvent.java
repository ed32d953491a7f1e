// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerChatEvent extends PlayerEvent implements Cancellable {
	/**
	 * The message is fixed here, while Bukkit's event has setMessage.
	 */
	private final String message;

	public PlayerChatEvent(Player p, String message) {
		super(p);
		this.message = message;
	}

	public String getMessage() { return message; }
}
