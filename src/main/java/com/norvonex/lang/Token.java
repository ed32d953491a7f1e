package com.norvonex.lang;

/**
 * One token of a script with the place where it starts.
 */
final class Token {
	enum Kind { NUMBER, STRING, NAME, WORD, SYMBOL, END }

	final Kind kind;
	final String text;
	final SourcePosition position;

	Token(final Kind kind, final String text, final SourcePosition position) {
		this.kind = kind;
		this.text = text;
		this.position = position;
	}

	// True for the word or symbol with that text.
	boolean is(final String text) {
		// A NAME or STRING with the same text never matches, so the string "if" is not the
		// keyword.
		return (this.kind == Kind.WORD || this.kind == Kind.SYMBOL) && this.text.equals(text);
	}
}
