// Stand-in of the Bukkit API.
package org.bukkit.event;

/** An event a listener can stop; the server then does not carry it out. */
public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
