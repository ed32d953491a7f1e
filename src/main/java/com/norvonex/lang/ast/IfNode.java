/*
 * Evaluates an if statement. The condition, converted to a boolean, picks either the then block
 * or, when present, the otherwise node, which is a block or another IfNode for else if.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemObject;

/**
 * if (condition) { ... } else ...; an else if is an IfNode as the otherwise part.
 */
public class IfNode implements Node {
	private final Node condition;
	private final Node then;
	private final Node otherwise;
	private final SourcePosition position;

	public IfNode(final Node condition, final Node then, final Node otherwise, final SourcePosition position) {
		this.condition = condition;
		this.then = then;
		this.otherwise = otherwise;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// toBoolean receives the if keyword's position for any error it reports about the
		// condition.
		if (this.condition.eval(interpreter).toBoolean(this.position)) {
			this.then.eval(interpreter);
		} else if (this.otherwise != null) {
			this.otherwise.eval(interpreter);
		}
		return null;
	}
}
