/*
 * Script built-in that asks whether a player holds a permission node named by a string and returns
 * the answer as a script boolean.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class PlayerHasPermission extends Function {

	PlayerHasPermission(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 2;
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
	 * a1 is turned into text with toZString, so a number argument is checked in its text form; a0
	 * must be a player wrapper or the cast fails.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		return new ZemBoolean(p.hasPermission(interpreter.getVariable("a1", position).toZString().toString()));
	}

}
