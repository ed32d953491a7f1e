// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The plain server: one world, its players, the event manager and the scheduler. */
public class Server {
	private final World world = new World("world");
	private final Map<String, Player> known = new HashMap<String, Player>();
	private final List<Player> online = new ArrayList<Player>();
	private final Set<Player> leaving = new HashSet<Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public String getBukkitVersion() { return "1.0-standin"; }
	public World getWorld() { return world; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Player[] getOnlinePlayers() { return online.toArray(new Player[0]); }

	/** The online player of that name, or null. */
	public Player getPlayer(String name) {
		// This matches exact names only; Bukkit's getPlayer also matches a name prefix.
		Player p = known.get(name);
		return p != null && p.isOnline() ? p : null;
	}

	/** To every online player and to the console. */
	public void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		System.out.println(message);
	}

	/** Connects a player; a name that joined before gets its player back. */
	public Player join(String name) {
		Player p = known.get(name);
		if (p == null) {
			known.put(name, p = new Player(this, name, world.getSpawnLocation()));
		}
		p.setOnline(true);
		online.add(p);
		System.out.println(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}

	/** PlayerQuitEvent, then offline. */
	public void quit(Player p) {
		if (!online.contains(p) || !leaving.add(p)) {
			return; // offline, or already leaving
		}
		pluginManager.callEvent(new PlayerQuitEvent(p));
		leaving.remove(p);
		online.remove(p);
		p.setOnline(false);
		System.out.println(p.getName() + " left the game");
	}

	/** The player types text: a command if it starts with '/', else chat. */
	public void chat(Player p, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, text);
			pluginManager.callEvent(e);
			if (!e.isCancelled()) {
				// There is no command map here, so any command that is not cancelled is unknown.
				p.sendMessage("Unknown command");
			}
		} else {
			PlayerChatEvent e = new PlayerChatEvent(p, text);
			pluginManager.callEvent(e);
			if (!e.isCancelled()) {
				broadcastMessage("<" + p.getName() + "> " + text);
			}
		}
	}
}
