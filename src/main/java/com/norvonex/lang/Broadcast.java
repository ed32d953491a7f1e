/*
 * Script built-in that converts its one argument to text, sends it to the whole server through
 * Bukkit.broadcastMessage, and returns that text as a new script string.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.Bukkit;

final class Broadcast extends Function {

	Broadcast(final Interpreter interpreter) {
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
	 * Any argument type is accepted, because toZString is applied before the text is sent.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final String message = interpreter.getVariable("a0", position).toZString().toString();
		Bukkit.broadcastMessage(message);
		return new ZemString(message);
	}

}
