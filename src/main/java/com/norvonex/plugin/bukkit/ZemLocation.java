/*
 * Wraps a location as a script value; String.valueOf gives its text form, which is "null" for a
 * null location.
 */
package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.Location;

/**
 * A location as a script value.
 */
public class ZemLocation extends ZemObject {
	public final Location loc;

	public ZemLocation(final Location loc) {
		this.loc = loc;
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.loc));
	}
}
