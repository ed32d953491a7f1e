/*
 * Wraps a player as a script value; its text form is the player's own string, or "null" when none
 * is held.
 */
package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

/**
 * A player as a script value.
 */
public class ZemPlayer extends ZemObject {
	public final Player p;

	public ZemPlayer(final Player p) {
		this.p = p;
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.p));
	}
}
