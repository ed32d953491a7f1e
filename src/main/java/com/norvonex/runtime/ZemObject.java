package com.norvonex.runtime;

import com.norvonex.lang.InvalidTypeException;
import com.norvonex.lang.SourcePosition;

import java.math.BigDecimal;

/**
 * A script value. Conversions a value does not support throw InvalidTypeException.
 */
public abstract class ZemObject {
	/**
	 * Set once and never cleared. It marks the value object, so every name holding the same value
	 * sees it.
	 */
	private boolean isFinal;

	public abstract ZemString toZString();

	public BigDecimal toNumber(final SourcePosition position) {
		throw new InvalidTypeException(toZString() + " is not a number", position);
	}

	public Boolean toBoolean(final SourcePosition position) {
		throw new InvalidTypeException(toZString() + " is not a boolean", position);
	}

	public boolean isFinal() {
		return this.isFinal;
	}

	// Marks this value as held by a final variable.
	public void setFinal() {
		this.isFinal = true;
	}

	@Override
	public String toString() {
		return toZString().toString();
	}
}
