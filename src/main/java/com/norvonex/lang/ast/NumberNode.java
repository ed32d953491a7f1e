package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

/**
 * A number literal; a new value each time.
 */
public class NumberNode implements Node {
	private final String text;

	public NumberNode(final String text) {
		this.text = text;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// A new ZemNumber on each evaluation, so marking one result final never marks a later one.
		return new ZemNumber(this.text);
	}
}
