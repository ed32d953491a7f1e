/*
 * Unchecked exception for script errors, which can name the source line and column.
 */
package com.norvonex.lang;

public class ZemException extends RuntimeException {
	
	private ZemException() {}
	
	public ZemException(final String message) {
		super(message);
	}
	
	public ZemException(final String message, final SourcePosition position) {
		super(message + " on line " + position.getLineNumber() +
			" at column " + position.getColumnNumber());
	}

}
