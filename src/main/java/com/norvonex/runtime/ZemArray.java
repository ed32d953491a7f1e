package com.norvonex.runtime;

import java.util.List;

/**
 * An array over the given list, kept by reference, so changes show through every name holding it.
 * Equal to another array with equal elements in the same order.
 */
public class ZemArray extends ZemObject {
	public final List<ZemObject> list;

	public ZemArray(final List<ZemObject> list) {
		this.list = list;
	}

	// The elements' text forms, as in [a, b].
	@Override
	public ZemString toZString() {
		return new ZemString(this.list.toString());
	}

	@Override
	public boolean equals(final Object other) {
		// Compares element by element with each element's equals, so [1, ["a"]] equals [1, ["a"]]
		// and [2.0] equals [2].
		return other instanceof ZemArray && this.list.equals(((ZemArray) other).list);
	}

	@Override
	public int hashCode() {
		// Agrees with equals, since List.hashCode combines the elements' own hashes.
		return this.list.hashCode();
	}
}
