// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

/** Static access to the running server. */
public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	/** Sets the running server (each console sets its own). */
	public static void setServer(Server s) { server = s; }
	public static Server getServer() { return server; }
	public static String getBukkitVersion() { return server.getBukkitVersion(); }
	public static Player[] getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
}
