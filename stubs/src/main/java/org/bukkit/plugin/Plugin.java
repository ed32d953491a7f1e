// Stand-in of the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();

	void onEnable();

	void onDisable();
}
