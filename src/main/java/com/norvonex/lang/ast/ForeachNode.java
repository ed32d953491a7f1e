/*
 * Runs a foreach loop. The array expression is evaluated once and checked to be an array, then
 * each element is bound to the loop name and the body runs.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.InvalidTypeException;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.ZemArray;
import com.norvonex.runtime.ZemObject;

import java.util.ArrayList;

/**
 * foreach (array as name) { ... }: the body once per element, over the elements it had at the
 * start.
 */
public class ForeachNode implements Node {
	private final Node array;
	private final String name;
	private final Node body;
	private final SourcePosition position;

	public ForeachNode(final Node array, final String name, final Node body, final SourcePosition position) {
		this.array = array;
		this.name = name;
		this.body = body;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final ZemObject array = this.array.eval(interpreter);
		if (!(array instanceof ZemArray)) {
			throw new InvalidTypeException(array + " is not an array", this.position);
		}
		// Iterating over a copy keeps changes the body makes to the array from throwing
		// ConcurrentModificationException.
		for (final ZemObject element : new ArrayList<ZemObject>(((ZemArray) array).list)) {
			// An empty array runs the body zero times and sets no variable.
			interpreter.setVariable(this.name, element);
			this.body.eval(interpreter);
		}
		return null;
	}
}
