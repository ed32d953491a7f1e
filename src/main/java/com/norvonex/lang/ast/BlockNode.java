/*
 * Evaluates a braced block by running its statements in list order and discarding their values.
 * The block itself yields null, and an empty block does nothing.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemObject;

import java.util.List;

/**
 * Statements between braces, run in order.
 */
public class BlockNode implements Node {
	private final List<Node> statements;

	public BlockNode(final List<Node> statements) {
		this.statements = statements;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		for (final Node statement : this.statements) {
			statement.eval(interpreter);
		}
		return null;
	}
}
