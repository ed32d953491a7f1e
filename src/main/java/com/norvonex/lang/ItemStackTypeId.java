/*
 * Script built-in that returns the numeric type id of an item stack wrapper.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemItemStack;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

final class ItemStackTypeId extends Function {

	ItemStackTypeId(final Interpreter interpreter) {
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
	 * a0 must hold a ZemItemStack, or the cast throws ClassCastException; the id from getTypeId on
	 * the wrapped stack is put into a new script number.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemItemStack stack = (ZemItemStack)interpreter.getVariable("a0", position);
		return new ZemNumber(stack.i.getTypeId());
	}

}
