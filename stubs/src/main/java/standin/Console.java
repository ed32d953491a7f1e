// Stand-in of a Minecraft server: a plain console that loads one plug-in.
package standin;

import java.io.*;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Loads one plug-in, then turns console lines into what players and the console do. */
public class Console {
	/** The running server, for in-process tests. */
	public final Server server = new Server();
	private final Plugin plugin;

	/** Loads the plug-in (a jar or a class folder, with plugin.yml) and enables it. */
	public Console(File pluginFile) {
		Bukkit.setServer(server);
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()},
					Console.class.getClassLoader());
			URL yml = loader.findResource("plugin.yml");
			if (yml == null) {
				throw new IOException("No plugin.yml in " + pluginFile);
			}
			Map<?, ?> description;
			try (InputStream in = yml.openStream()) {
				description = new Yaml().load(in);
			}
			// Unlike a server, this reads only "main" from plugin.yml and calls no onLoad.
			plugin = (Plugin) loader.loadClass((String) description.get("main")).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Could not load plug-in " + pluginFile, e);
		}
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/** Handles one console line; false after "stop". */
	public boolean line(String line) {
		String[] a = line.trim().split("\\s+");
		String c = a[0];
		try {
			if (c.equals("stop")) {
				plugin.onDisable();
				return false;
			} else if (c.equals("tick")) {
				for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
					server.getScheduler().tick();
				}
			} else if (c.equals("join")) {
				if (server.getPlayer(a[1]) != null) {
					System.out.println(a[1] + " is already online");
				} else {
					server.join(a[1]);
				}
			} else if (c.equals("event")) {
				namedEvent(a[1], a.length > 2 ? online(a[2]) : null, a.length > 2);
			} else if (c.endsWith(":")) {
				Player p = online(c.substring(0, c.length() - 1));
				String text = line.substring(line.indexOf(':') + 1);
				if (p != null) {
					p.chat(text.startsWith(" ") ? text.substring(1) : text);
				}
			} else if (c.matches("quit|interact|break|place|move|damage")) {
				Player p = online(a[1]);
				if (p != null) {
					playerLine(p, a);
				}
			} else if (!c.isEmpty()) {
				// Like a server, every other console line reaches plug-ins, but only op does
				// anything here.
				call(new ServerCommandEvent(line.trim()));
				Player p = c.equals("op") ? online(a[1]) : null;
				if (p != null) {
					p.setOp(true);
					System.out.println("Made " + p.getName() + " a server operator");
				} else if (!c.equals("op")) {
					System.out.println("Unknown command");
				}
			}
		} catch (Throwable e) {
			// a bad line, or (for "stop") the plug-in failing to disable
			System.out.println("Error in \"" + line + "\": " + e);
			return !c.equals("stop");
		}
		return true;
	}

	private void playerLine(Player p, String[] a) {
		World w = server.getWorld();
		Block b = a[0].matches("break|place") ? w.getBlockAt(i(a[2]), i(a[3]), i(a[4])) : null;
		if (a[0].equals("quit")) {
			server.quit(p);
		} else if (a[0].equals("interact")) {
			// Without X Y Z the click is in the air.
			b = a.length > 5 ? w.getBlockAt(i(a[3]), i(a[4]), i(a[5])) : null;
			call(new PlayerInteractEvent(p, Action.valueOf(a[2]), b));
		} else if (a[0].equals("break")) {
			if (!call(new BlockBreakEvent(b, p))) {
				// Unlike a server, a break only clears the block and drops nothing.
				b.setTypeId(0);
			}
		} else if (a[0].equals("place")) {
			// As on a server, handlers see the block placed; a cancel puts the old one back.
			int old = b.getTypeId();
			b.setTypeId(i(a[5]));
			if (call(new BlockPlaceEvent(b, p))) {
				b.setTypeId(old);
			}
		} else if (a[0].equals("move")) {
			Location to = new Location(w, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			if (!call(new PlayerMoveEvent(p, p.getLocation(), to))) {
				p.teleport(to);
			}
		} else if (!call(new EntityDamageEvent(p, i(a[2])))) {
			p.damage(i(a[2]));
		}
	}

	/** "event CLASS [NAME]": the stand-in's event class, its constructor's arguments chosen by type. */
	private void namedEvent(String name, Player p, boolean named) throws Exception {
		Class<?> type = null;
		for (String pkg : new String[] {"player", "block", "entity", "enchantment", "server"}) {
			try {
				type = Class.forName("org.bukkit.event." + pkg + "." + name);
				break;
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		if (type == null || !Event.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
			System.out.println("No event class " + name);
			return;
		}
		if (named && p == null) {
			return;
		}
		Location at = p != null ? p.getLocation() : new Location(server.getWorld(), 0, 0, 0);
		Constructor<?> k = type.getConstructors()[0];
		Class<?>[] types = k.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int n = 0; n < types.length; n++) {
			Class<?> t = types[n];
			if (t == Player.class && p == null) {
				System.out.println(name + " needs a player");
				return;
			}
			args[n] = t == Player.class ? p
					: t == Entity.class ? (p != null ? p : new Entity(at))
					: t == Block.class ? at.getBlock()
					: t == Location.class ? at
					: t == String.class ? ""
					: t == int.class ? (Object) 0
					: t.isEnum() ? t.getEnumConstants()[0]
					: null;
		}
		// Unlike a server, these events carry placeholder arguments such as "", 0 or the first
		// enum constant.
		call((Event) k.newInstance(args));
	}

	/** Delivers the event; true if it was cancelled. */
	private boolean call(Event e) {
		server.getPluginManager().callEvent(e);
		return e instanceof Cancellable && ((Cancellable) e).isCancelled();
	}

	private Player online(String name) {
		Player p = server.getPlayer(name);
		if (p == null) {
			System.out.println(name + " is not online");
		}
		return p;
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	/** java -jar bukkit-standin-1.0.jar PLUGIN_JAR, then console lines on standard input. */
	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("Usage: java -jar bukkit-standin-1.0.jar PLUGIN_JAR");
			System.exit(2);
		}
		Console console = new Console(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && console.line(line)) {
			// next line
		}
	}
}
