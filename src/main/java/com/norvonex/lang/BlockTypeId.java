/*
 * Script built-in that reads the numeric type id of a block argument and returns it as a script
 * number.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemBlock;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

final class BlockTypeId extends Function {

	BlockTypeId(final Interpreter interpreter) {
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
	 * The block comes from a0, the name getParameterName gives index 0; any other kind of value
	 * fails the ZemBlock cast.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemBlock block = (ZemBlock)interpreter.getVariable("a0", position);
		return new ZemNumber(block.b.getTypeId());
	}

}
