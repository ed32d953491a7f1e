/*
 * Script built-in that returns a player's current health as a script number.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class PlayerHealth extends Function {
	
	PlayerHealth(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 1;
	}

	@Override
	public final String getParameterName(final int index) {
		return "a" + index;
	}

	@Override
	public final ZemObject getDefaultValue(final int index) {
		return null;
	}

	/**
	 * The value is read from getHealth on each call rather than stored; a0 must hold a ZemPlayer,
	 * or the cast throws before anything is read.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		return new ZemNumber(p.getHealth());
	}

}
