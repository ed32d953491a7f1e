/*
 * Script built-in that looks up the block at a location and returns that block's numeric type id.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

final class LocationBlockTypeId extends Function {

	LocationBlockTypeId(final Interpreter interpreter) {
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
	 * getBlock resolves the block containing the location's coordinates, so a location at 5.7,
	 * 64.2, -3.1 reads the block at 5, 64, -4.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemLocation location = (ZemLocation)interpreter.getVariable("a0", position);
		return new ZemNumber(location.loc.getBlock().getTypeId());
	}

}
