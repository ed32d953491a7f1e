// Stand-in of the Bukkit API.
package org.bukkit.event;

/** Something that happened on the server, passed to listeners. */
public abstract class Event {
}
