/*
 * Reads the whole script text and turns it into a token list in the constructor, then serves those
 * tokens to the parser through peek and next. Scanning tracks a character index plus a line and
 * column, so each token carries the place where it starts. The list ends with a single END token,
 * and next never moves past it. A lexing error throws ZemException at the place it was found,
 * before the parser sees any token.
 */
package com.norvonex.lang;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits a script into tokens, all at once, so a bad character fails before anything runs.
 */
public class Lexer {
	/**
	 * A letter sequence found in this list becomes a WORD token and any other becomes a NAME, so
	 * these words can't be used where the parser demands a name.
	 */
	private static final List<String> WORDS = Arrays.asList(
			"if", "else", "while", "foreach", "as", "function", "return", "true", "false", "final");
	// Two-character symbols come first, so "<=" is not read as "<" then "=".
	private static final String[] SYMBOLS = { "==", "!=", "<=", ">=", "&&", "||",
			"=", "<", ">", "+", "-", "*", "/", "%", "^", "~", "!", "(", ")", "[", "]", "{", "}", ",", ";" };

	private final String name;
	private final String text;
	private final List<Token> tokens = new ArrayList<Token>();
	/**
	 * index is the offset into text; line and column describe the character at index and change
	 * only through advance.
	 */
	private int index;
	private int line = 1;
	private int column = 1;
	/**
	 * Index into tokens of the token that peek returns.
	 */
	private int next;

	public Lexer(final Reader reader, final String name) {
		this.name = name;
		final StringBuilder builder = new StringBuilder();
		final char[] buffer = new char[4096];
		try {
			// Reads in chunks of 4096 characters until the end of the stream. The reader is closed
			// here only when every read succeeds.
			for (int n; (n = reader.read(buffer)) != -1;) {
				builder.append(buffer, 0, n);
			}
			reader.close();
		} catch (IOException e) {
			// An I/O failure becomes a ZemException that carries only the exception's text and no
			// position.
			throw new ZemException(e.toString());
		}
		this.text = builder.toString();
		// Scans until an END token has been added, so tokens is never empty and its last element
		// is END.
		do {
			this.tokens.add(scan());
		} while (this.tokens.get(this.tokens.size() - 1).kind != Token.Kind.END);
	}

	// The current token; the end token repeats at the end.
	Token peek() {
		return this.tokens.get(this.next);
	}

	Token next() {
		final Token token = peek();
		// Stops at the last index, so repeated calls at the end keep returning END instead of
		// running off the list.
		if (this.next < this.tokens.size() - 1) {
			this.next++;
		}
		return token;
	}

	private SourcePosition here() {
		return new SourcePosition(this.line, this.column, this.name);
	}

	/**
	 * Lookahead that returns '\0' past the end, so a check such as at(1) on the last character
	 * never throws.
	 */
	private char at(final int offset) {
		return this.index + offset < this.text.length() ? this.text.charAt(this.index + offset) : '\0';
	}

	/**
	 * Every consumed character goes through here so that line and column stay correct; a newline
	 * moves to column 1 of the next line.
	 */
	private char advance() {
		final char c = this.text.charAt(this.index++);
		if (c == '\n') {
			this.line++;
			this.column = 1;
		} else {
			this.column++;
		}
		return c;
	}

	private Token scan() {
		skipBlanksAndComments();
		final SourcePosition start = here();
		// The END token's position lies just after any trailing blanks and comments.
		if (this.index >= this.text.length()) {
			return new Token(Token.Kind.END, "end of script", start);
		}
		final char c = at(0);
		final StringBuilder token = new StringBuilder();
		if (Character.isDigit(c)) {
			while (Character.isDigit(at(0))) {
				token.append(advance());
			}
			// A dot is taken only when a digit follows it. So "3." lexes as 3 followed by an
			// unknown '.', and "1.2.3" gives 1.2 and then fails at the second dot.
			if (at(0) == '.' && Character.isDigit(at(1))) {
				token.append(advance());
				while (Character.isDigit(at(0))) {
					token.append(advance());
				}
			}
			return new Token(Token.Kind.NUMBER, token.toString(), start);
		}
		if (Character.isLetter(c) || c == '_') {
			while (Character.isLetterOrDigit(at(0)) || at(0) == '_') {
				token.append(advance());
			}
			final String word = token.toString();
			// Words match exactly, so "If" or "ifx" becomes a NAME.
			return new Token(WORDS.contains(word) ? Token.Kind.WORD : Token.Kind.NAME, word, start);
		}
		if (c == '"') {
			advance();
			while (at(0) != '"') {
				// Needed because at(0) returns '\0' rather than a quote at the end. Running out of
				// text fails at the string's opening quote.
				if (this.index >= this.text.length()) {
					throw new ZemException("Unclosed string", start);
				}
				char d = advance();
				// A backslash takes the next character literally, except that \n becomes a
				// newline, so \" adds a quote without closing the string.
				if (d == '\\' && this.index < this.text.length()) {
					d = advance();
					if (d == 'n') {
						d = '\n';
					}
				}
				token.append(d);
			}
			// Consumes the closing quote, which is not part of the token text.
			advance();
			return new Token(Token.Kind.STRING, token.toString(), start);
		}
		for (final String symbol : SYMBOLS) {
			if (this.text.startsWith(symbol, this.index)) {
				for (int i = 0; i < symbol.length(); i++) {
					advance();
				}
				return new Token(Token.Kind.SYMBOL, symbol, start);
			}
		}
		// Reached for any character that starts no number, name, string or symbol, such as '.',
		// '@' or a lone '&'.
		throw new ZemException("Unknown character '" + c + "'", start);
	}

	/**
	 * Loops because blanks and comments may alternate. It returns at the first other character or
	 * at the end of the text.
	 */
	private void skipBlanksAndComments() {
		while (this.index < this.text.length()) {
			if (Character.isWhitespace(at(0))) {
				advance();
			} else if (at(0) == '/' && at(1) == '/') {
				// A line comment stops before its newline, which the whitespace branch then
				// consumes.
				while (this.index < this.text.length() && at(0) != '\n') {
					advance();
				}
			} else if (at(0) == '/' && at(1) == '*') {
				final SourcePosition start = here();
				final int end = this.text.indexOf("*/", this.index + 2);
				if (end < 0) {
					throw new ZemException("Unclosed comment", start);
				}
				// Advancing one character at a time, rather than jumping to the end, keeps line
				// and column correct across newlines inside the comment.
				while (this.index < end + 2) {
					advance();
				}
			} else {
				return;
			}
		}
	}
}
