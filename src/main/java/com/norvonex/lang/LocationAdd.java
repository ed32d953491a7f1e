/*
 * Script built-in that offsets a location by whole-number x, y and z amounts and returns a
 * location wrapper for the result.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class LocationAdd extends Function {
	
	LocationAdd(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 4;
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
	 * The offsets come from a1 to a3 and the location from a0; a location at 10, 64, 10 with
	 * offsets 1, -1, 0 gives 11, 63, 10. Bukkit's Location.add changes the wrapped Location itself
	 * and returns it, so the script's original location moves too and both wrappers share one
	 * Location.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final int x = interpreter.getVariable("a1", position).toNumber(position).intValue();
		final int y = interpreter.getVariable("a2", position).toNumber(position).intValue();
		final int z = interpreter.getVariable("a3", position).toNumber(position).intValue();
		final ZemLocation loc = (ZemLocation)interpreter.getVariable("a0", position);
		return new ZemLocation(loc.loc.add(x,y,z));
	}

}
