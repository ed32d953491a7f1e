package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

/**
 * A string literal; a new value each time.
 */
public class StringNode implements Node {
	private final String text;

	public StringNode(final String text) {
		this.text = text;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// A new instance on each evaluation, so setFinal on one result never marks another.
		return new ZemString(this.text);
	}
}
