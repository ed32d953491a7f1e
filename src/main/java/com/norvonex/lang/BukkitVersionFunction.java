/*
 * Exposes the server API's version text to scripts as a function with no arguments. The
 * interpreter passed to the constructor is not kept, and eval reads no variables.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.Bukkit;

/**
 * Script function with no arguments returning the version text of the server's API.
 */
final class BukkitVersionFunction extends Function {

	BukkitVersionFunction(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 0;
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
		// Each call wraps the text Bukkit reports in a new ZemString; neither the interpreter nor
		// the position affects the result.
		return new ZemString(Bukkit.getBukkitVersion());
	}

}
