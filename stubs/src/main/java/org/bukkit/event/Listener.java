// Stand-in of the Bukkit API.
package org.bukkit.event;

/** A class whose @EventHandler methods receive events. */
public interface Listener {
}
