/*
 * Script built-in that disconnects a player from the server with a reason text and returns that
 * text as a script string.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

final class PlayerKick extends Function {

	PlayerKick(final Interpreter interpreter) {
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
	 * The message is converted with toZString before kickPlayer runs, so any value can serve as
	 * the reason; the returned string holds the same text that was passed to kickPlayer.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		final String message = interpreter.getVariable("a1", position).toZString().toString();
		player.p.kickPlayer(message);
		return new ZemString(message);
	}

}
