// Stand-in of the Bukkit API.
package org.bukkit.event.server;

import org.bukkit.event.Event;

/** A command typed at the server console. */
public class ServerCommandEvent extends Event {
	/**
	 * Final with no setCommand or sender, unlike Bukkit.
	 */
	private final String command;

	public ServerCommandEvent(String command) { this.command = command; }

	public String getCommand() { return command; }
}
