package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemObject;

/**
 * name = value; and final name = value;, which marks the value so later assignments throw.
 */
public class AssignNode implements Node {
	private final String name;
	private final Node value;
	private final boolean isFinal;

	public AssignNode(final String name, final Node value, final boolean isFinal) {
		this.name = name;
		this.value = value;
		this.isFinal = isFinal;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final ZemObject value = this.value.eval(interpreter);
		// A null value cannot be marked, so "final x = f();" marks nothing when f gives null.
		if (this.isFinal && value != null) {
			value.setFinal();
		}
		interpreter.setVariable(this.name, value);
		// Assignment is a statement and has no value of its own.
		return null;
	}
}
