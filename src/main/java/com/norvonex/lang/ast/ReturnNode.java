package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemObject;

/**
 * return value; ends the running function with the value.
 */
public class ReturnNode implements Node {
	private final Node value;

	public ReturnNode(final Node value) {
		this.value = value;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// The value is evaluated first; the throw then unwinds every enclosing loop and block up
		// to the running function.
		throw new ReturnException(this.value.eval(interpreter));
	}
}
