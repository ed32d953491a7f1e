/*
 * Evaluates an array literal by running each element expression left to right and collecting the
 * results into a new ZemArray. Each evaluation builds a separate array.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemArray;
import com.norvonex.runtime.ZemObject;

import java.util.ArrayList;
import java.util.List;

/**
 * [a, b, c]: a new array of the elements' values.
 */
public class ArrayNode implements Node {
	private final List<Node> elements;

	public ArrayNode(final List<Node> elements) {
		this.elements = elements;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// An empty literal [] gives an empty list.
		final List<ZemObject> values = new ArrayList<ZemObject>();
		for (final Node element : this.elements) {
			values.add(element.eval(interpreter));
		}
		return new ZemArray(values);
	}
}
