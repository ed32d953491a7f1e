/*
 * Wraps Java text. toZString gives the value itself and toString the raw text, while equals and
 * hashCode compare content, so equal strings match inside arrays and under ==.
 */
package com.norvonex.runtime;

/**
 * A text value.
 */
public class ZemString extends ZemObject {
	private final String value;

	public ZemString(final String value) {
		this.value = value;
	}

	@Override
	public ZemString toZString() {
		return this;
	}

	@Override
	public String toString() {
		return this.value;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof ZemString && this.value.equals(((ZemString) other).value);
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}
}
