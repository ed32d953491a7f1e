/*
 * Evaluates a binary operator. The left operand is evaluated first, then the right one unless &&
 * or || can stop early. The result is a comparison, joined text, or decimal arithmetic on
 * BigDecimal values, and every error carries the operator's position.
 */
package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.InvalidOperatorException;
import com.norvonex.lang.SourcePosition;
import com.norvonex.lang.ZemException;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Two operands and an operator: && || (the right side only when needed), == != (same kind and
 * value), < <= > >= (numbers or strings), ~ (joined text) and + - * / % ^ (numbers).
 */
public class BinaryNode implements Node {
	private final String operator;
	private final Node left;
	private final Node right;
	private final SourcePosition position;

	public BinaryNode(final String operator, final Node left, final Node right, final SourcePosition position) {
		this.operator = operator;
		this.left = left;
		this.right = right;
		this.position = position;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final ZemObject left = this.left.eval(interpreter);
		if (this.operator.equals("&&") || this.operator.equals("||")) {
			// || stops at true, && at false.
			final boolean value = left.toBoolean(this.position);
			// value equals true for || and false for &&, so a true left side ends || and a false
			// left side ends &&. Otherwise the right side decides: false || x gives x converted to
			// a boolean.
			if (value == this.operator.equals("||")) {
				return new ZemBoolean(value);
			}
			return new ZemBoolean(this.right.eval(interpreter).toBoolean(this.position));
		}
		final ZemObject right = this.right.eval(interpreter);
		switch (this.operator) {
		case "==":
			// Two nulls are equal, and null never equals a value. Otherwise the left value's
			// equals decides.
			return new ZemBoolean(left == null ? right == null : left.equals(right));
		case "!=":
			return new ZemBoolean(!(left == null ? right == null : left.equals(right)));
		case "~":
			// Both sides are converted to text, so 1 ~ "a" gives "1a".
			return new ZemString(left.toZString().toString() + right.toZString());
		case "<":
			return new ZemBoolean(compare(left, right) < 0);
		case "<=":
			return new ZemBoolean(compare(left, right) <= 0);
		case ">":
			return new ZemBoolean(compare(left, right) > 0);
		case ">=":
			return new ZemBoolean(compare(left, right) >= 0);
		}
		// Only the arithmetic operators reach this point, and both operands must convert to
		// numbers.
		final BigDecimal a = left.toNumber(this.position);
		final BigDecimal b = right.toNumber(this.position);
		switch (this.operator) {
		case "+":
			return new ZemNumber(a.add(b));
		case "-":
			return new ZemNumber(a.subtract(b));
		case "*":
			return new ZemNumber(a.multiply(b));
		case "^":
			try {
				// The exponent must be an exact int: 2 ^ 3 gives 8, 2 ^ -1 gives 0.5, and 2 ^ 0.5
				// throws. Results are rounded to the 34 digits of DECIMAL128.
				return new ZemNumber(a.pow(b.intValueExact(), MathContext.DECIMAL128));
			} catch (ArithmeticException e) {
				// A fractional exponent, or zero to a negative power.
				throw new ZemException("Invalid power: " + e.getMessage(), this.position);
			}
		}
		// Past the switch, / and % remain, and both reject a zero divisor.
		if (b.signum() == 0) {
			throw new ZemException("Division by zero", this.position);
		}
		// Division rounds to 34 significant digits, so 1 / 3 gives 0.333… Remainder keeps the sign
		// of the left operand, so -7 % 3 gives -1.
		return new ZemNumber(this.operator.equals("/") ? a.divide(b, MathContext.DECIMAL128) : a.remainder(b));
	}

	/**
	 * Orders two numbers by value, ignoring scale so that 2.0 equals 2, and orders two strings by
	 * Java's char order. Mixed kinds throw, so 1 < "2" fails.
	 */
	private int compare(final ZemObject left, final ZemObject right) {
		if (left instanceof ZemNumber && right instanceof ZemNumber) {
			return left.toNumber(this.position).compareTo(right.toNumber(this.position));
		}
		if (left instanceof ZemString && right instanceof ZemString) {
			return left.toString().compareTo(right.toString());
		}
		throw new InvalidOperatorException(this.position);
	}
}
