package com.norvonex.lang.ast;

import com.norvonex.runtime.ZemObject;

/**
 * Carries a return value out of a function body to the function that runs it.
 */
final class ReturnException extends RuntimeException {
	final ZemObject value;

	ReturnException(final ZemObject value) {
		// Used only to carry a value out, so no stack trace is filled in and no cause is kept.
		super(null, null, false, false);
		this.value = value;
	}
}
