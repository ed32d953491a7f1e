/*
 * Evaluates value[index] by evaluating the value, then the index, and checking bounds before
 * reading the element.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.InvalidTypeException;
import com.norvonex.lang.SourcePosition;
import com.norvonex.lang.ZemException;
import com.norvonex.runtime.ZemArray;
import com.norvonex.runtime.ZemObject;

import java.util.List;

/**
 * value[index]: the element of an array at a whole-number index from 0.
 */
public class IndexNode implements Node {
	private final Node array;
	private final Node index;
	private final SourcePosition position;

	public IndexNode(final Node array, final Node index, final SourcePosition position) {
		this.array = array;
		this.index = index;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		// The array is evaluated before the index, and a non-array value fails before the index
		// expression runs.
		final ZemObject array = this.array.eval(interpreter);
		if (!(array instanceof ZemArray)) {
			throw new InvalidTypeException(array + " is not an array", this.position);
		}
		final List<ZemObject> list = ((ZemArray) array).list;
		// intValue drops any fraction, so a[1.9] reads a[1]. Large values keep only their low 32
		// bits, so 4294967296 becomes 0.
		final int index = this.index.eval(interpreter).toNumber(this.position).intValue();
		// Negative indexes are rejected rather than counted from the end, so a[-1] throws for any
		// array.
		if (index < 0 || index >= list.size()) {
			throw new ZemException("Index " + index + " is outside the array", this.position);
		}
		return list.get(index);
	}
}
