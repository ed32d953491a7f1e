package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

/**
 * Script function taking one location argument "a0" and returning its block Z coordinate as a
 * number; the argument must be a ZemLocation or the cast fails.
 */
final class LocationZ extends Function {

	LocationZ(final Interpreter interpreter) {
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
		// An argument that is not a ZemLocation throws ClassCastException.
		final ZemLocation location = (ZemLocation)interpreter.getVariable("a0", position);
		// getBlockZ rounds down: z -0.5 gives -1 and z 3.9 gives 3.
		return new ZemNumber(location.loc.getBlockZ());
	}

}
