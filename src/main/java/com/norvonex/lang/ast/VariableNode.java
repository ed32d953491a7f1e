/*
 * Reads the name through Interpreter.getVariable on each evaluation, passing this node's position
 * so that a lookup error can name the line and column of the name.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemObject;

/**
 * A name read as a value.
 */
public class VariableNode implements Node {
	private final String name;
	private final SourcePosition position;

	public VariableNode(final String name, final SourcePosition position) {
		this.name = name;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		return interpreter.getVariable(this.name, this.position);
	}
}
