/*
 * Script built-in that sends one chat message to a single player and returns the sent text as a
 * script string.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

final class PlayerMessage extends Function {

	PlayerMessage(final Interpreter interpreter) {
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
	 * a0 must be a player wrapper; a1 is converted with toZString, so the number 5 is sent in its
	 * text form. Only that player receives the message, unlike with the broadcast built-in.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		final String message = interpreter.getVariable("a1", position).toZString().toString();
		player.p.sendMessage(message);
		return new ZemString(message);
	}

}
