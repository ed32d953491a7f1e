/*
 * Script built-in that takes one block argument and returns a new location wrapper around that
 * block's position in its world.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemBlock;
import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class BlockLocation extends Function {

	BlockLocation(final Interpreter interpreter) {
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
	 * The block is read under the name a0, the name getParameterName gives index 0; any value that
	 * is not a ZemBlock fails the cast with ClassCastException.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemBlock block = (ZemBlock)interpreter.getVariable("a0", position);
		return new ZemLocation(block.b.getLocation());
	}

}
