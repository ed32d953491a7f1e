/*
 * Evaluates a true or false literal to a new ZemBoolean on each evaluation, so a final mark set on
 * one result is not carried to the next.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

/**
 * true or false; a new value each time.
 */
public class BooleanNode implements Node {
	private final boolean value;

	public BooleanNode(final boolean value) {
		this.value = value;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		return new ZemBoolean(this.value);
	}
}
