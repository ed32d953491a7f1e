/*
 * Script built-in that changes a block's type id to a number given by the script and returns the
 * same block object, so the changed block can still be used in the surrounding expression.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemBlock;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class BlockSetTypeId extends Function {

	BlockSetTypeId(final Interpreter interpreter) {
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
	 * a0 must hold a block wrapper; a1 is converted with toNumber and passed to setTypeId as an
	 * int.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemBlock block = (ZemBlock)interpreter.getVariable("a0", position);
		block.b.setTypeId(interpreter.getVariable("a1", position).toNumber(position).intValue());
		return block;
	}

}
