package com.norvonex.lang;

/**
 * A place in a script: line and column count from 1, file is the script's name.
 */
public class SourcePosition {
	private final int line;
	private final int column;
	private final String file;

	/**
	 * The lexer creates these at the first character of each token.
	 */
	public SourcePosition(final int line, final int column, final String file) {
		this.line = line;
		this.column = column;
		this.file = file;
	}

	public int getLineNumber() {
		return this.line;
	}

	public int getColumnNumber() {
		return this.column;
	}
}
