// Stand-in of the Bukkit API.
package org.bukkit.event.block;

public class NotePlayEvent extends BlockEvent implements org.bukkit.event.Cancellable {
	public NotePlayEvent(org.bukkit.block.Block b) { super(b); }
}
