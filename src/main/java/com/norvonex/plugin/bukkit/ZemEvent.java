/*
 * Wraps a server event for scripts; its text form is the event's string, or "null" when the
 * reference is null.
 */
package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.event.Event;

/**
 * A server event handed to a script.
 */
public class ZemEvent extends ZemObject {
	public final Event e;

	public ZemEvent(final Event e) {
		this.e = e;
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.e));
	}
}
