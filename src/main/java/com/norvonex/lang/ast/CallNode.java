/*
 * Evaluates a named call. The argument expressions run left to right, then the interpreter checks
 * the name and calls the function with the collected values.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemObject;

import java.util.ArrayList;
import java.util.List;

/**
 * name(arguments): the arguments left to right, then the call through the interpreter.
 */
public class CallNode implements Node {
	private final String name;
	private final List<Node> arguments;
	private final SourcePosition position;

	public CallNode(final String name, final List<Node> arguments, final SourcePosition position) {
		this.name = name;
		this.arguments = arguments;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final List<ZemObject> values = new ArrayList<ZemObject>();
		for (final Node argument : this.arguments) {
			values.add(argument.eval(interpreter));
		}
		// The check comes after the arguments, so their side effects still happen when the name is
		// unknown.
		interpreter.checkFunctionExists(this.name, this.position);
		return interpreter.callFunction(this.name, values, this.position);
	}
}
