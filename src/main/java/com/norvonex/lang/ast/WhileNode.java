/*
 * Evaluates the condition again before every pass and runs the body while it is true; as a
 * statement, the loop gives null.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemObject;

/**
 * while (condition) { ... }
 */
public class WhileNode implements Node {
	private final Node condition;
	private final Node body;
	private final SourcePosition position;

	public WhileNode(final Node condition, final Node body, final SourcePosition position) {
		this.condition = condition;
		this.body = body;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// A non-boolean condition throws here, and a return inside the body throws
		// ReturnException, which passes straight through this loop.
		while (this.condition.eval(interpreter).toBoolean(this.position)) {
			this.body.eval(interpreter);
		}
		return null;
	}
}
