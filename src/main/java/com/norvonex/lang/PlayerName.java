/*
 * Gives scripts a player's name. The value bound as "a0" is cast to a player wrapper, and the name
 * the server reports is returned as a script string.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

/**
 * Script function taking one player argument "a0" and returning that player's name.
 */
final class PlayerName extends Function {

	PlayerName(final Interpreter interpreter) {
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

	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		// Any other value in "a0" fails the cast with ClassCastException rather than a script
		// error.
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		return new ZemString(player.p.getName());
	}

}
