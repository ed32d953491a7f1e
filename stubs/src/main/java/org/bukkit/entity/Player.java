// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/** A player of the plain server; it stays known after leaving. */
public class Player extends Entity {
	private static int nextPort = 50000;
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private InetSocketAddress address;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private boolean online, op;
	private int joins;

	public Player(Server server, String name, Location location) {
		super(location);
		this.server = server;
		this.name = name;
	}

	/** For the server: the player connects (from a new client port) or leaves. */
	public void setOnline(boolean on) {
		if (on && !online) {
			joins++;
			address = new InetSocketAddress(InetAddress.getLoopbackAddress(), nextPort++);
		}
		online = on;
	}

	public String getName() { return name; }
	public boolean hasPlayedBefore() { return joins > 1; }
	public boolean isOnline() { return online; }
	public InetSocketAddress getAddress() { return online ? address : null; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	public void chat(String message) { server.chat(this, message); }
	public boolean performCommand(String command) { return false; } // no commands of its own
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void updateInventory() { } // no client to update
	public void closeInventory() { } // none is open
	/**
	 * There is no damage event and no armour here; health just drops, floored at 0.
	 */
	public void damage(int amount) { health = Math.max(0, health - amount); }
	public double getHealth() { return health; }
	public boolean isDead() { return health <= 0; }
	public GameMode getGameMode() { return gameMode; }
	public boolean getAllowFlight() { return gameMode == GameMode.CREATIVE; }
	// No client moves the player: never flying, sneaking, sprinting or asleep.
	public boolean isFlying() { return false; }
	public boolean isSneaking() { return false; }
	public boolean isSprinting() { return false; }
	public boolean isSleeping() { return false; }
	public boolean isBanned() { return false; } // no ban list
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return op; } // no permission system
	public boolean canSee(Player other) { return true; }
	public Location getBedSpawnLocation() { return null; } // no bed
	public Location getCompassTarget() { return getLocation().getWorld().getSpawnLocation(); }
	public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
	public void setVelocity(Vector v) { System.out.println("Velocity of " + name + ": " + v); } // no physics, only shown
	public String toString() { return "Player " + name; }

	public void kickPlayer(String message) {
		// No PlayerKickEvent is fired here, unlike Bukkit; only the quit event is.
		System.out.println("Kicked " + name + ": " + message);
		server.quit(this);
	}

	public void setGameMode(GameMode mode) {
		if (mode == null) {
			throw new IllegalArgumentException("Mode cannot be null");
		}
		gameMode = mode;
	}
}
