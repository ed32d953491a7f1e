// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/** A plug-in's main class; the server creates it while loading, after Bukkit.setServer. */
public abstract class JavaPlugin implements Plugin {
	private final Server server = Bukkit.getServer();

	public Server getServer() { return server; }
	public void onEnable() { }
	public void onDisable() { }
}
