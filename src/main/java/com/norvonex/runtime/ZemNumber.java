package com.norvonex.runtime;

import com.norvonex.lang.SourcePosition;

import java.math.BigDecimal;

/**
 * A decimal number. Equal to another number of the same value, whatever its scale.
 */
public class ZemNumber extends ZemObject {
	private final BigDecimal value;

	public ZemNumber(final BigDecimal value) {
		this.value = value;
	}

	public ZemNumber(final int value) {
		this(BigDecimal.valueOf(value));
	}

	public ZemNumber(final double value) {
		// BigDecimal.valueOf uses the double's shortest decimal text, so 0.5 stays exactly 0.5.
		this(BigDecimal.valueOf(value));
	}

	public ZemNumber(final String text) {
		this(new BigDecimal(text));
	}

	@Override
	public BigDecimal toNumber(final SourcePosition position) {
		return this.value;
	}

	// No trailing zeros and no exponent: 4, 2.5, 0.3.
	@Override
	public ZemString toZString() {
		return new ZemString(this.value.stripTrailingZeros().toPlainString());
	}

	@Override
	public boolean equals(final Object other) {
		// compareTo ignores scale, so 2 equals 2.0, which BigDecimal.equals would deny.
		return other instanceof ZemNumber && this.value.compareTo(((ZemNumber) other).value) == 0;
	}

	@Override
	public int hashCode() {
		// Stripping trailing zeros makes 2 and 2.0 hash alike, as equals requires.
		return this.value.stripTrailingZeros().hashCode();
	}
}
