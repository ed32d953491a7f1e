/*
 * Evaluates the operand first, then applies ! as boolean negation or any other operator as numeric
 * negation, each giving a new value.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

/**
 * Prefix ! (not) and - (negation).
 */
public class UnaryNode implements Node {
	private final String operator;
	private final Node operand;
	private final SourcePosition position;

	public UnaryNode(final String operator, final Node operand, final SourcePosition position) {
		this.operator = operator;
		this.operand = operand;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final ZemObject value = this.operand.eval(interpreter);
		// Only "!" is tested here, so every other operator string falls through to negation; a
		// non-boolean or non-number operand throws InvalidTypeException at this node's position.
		if (this.operator.equals("!")) {
			return new ZemBoolean(!value.toBoolean(this.position));
		}
		return new ZemNumber(value.toNumber(this.position).negate());
	}
}
