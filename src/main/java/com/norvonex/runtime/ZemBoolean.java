package com.norvonex.runtime;

import com.norvonex.lang.SourcePosition;

/**
 * A boolean value. Each literal is a new instance, so marking one final marks no other.
 */
public class ZemBoolean extends ZemObject {
	private final boolean value;

	public ZemBoolean(final boolean value) {
		this.value = value;
	}

	@Override
	public Boolean toBoolean(final SourcePosition position) {
		// Only a boolean converts; every other value throws from ZemObject.toBoolean, so if (1) is
		// an error.
		return Boolean.valueOf(this.value);
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.value));
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof ZemBoolean && this.value == ((ZemBoolean) other).value;
	}

	@Override
	public int hashCode() {
		// Equal values must hash alike; any fixed pair of numbers would do.
		return this.value ? 1 : 0;
	}
}
