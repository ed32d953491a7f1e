/*
 * Recursive-descent parser that pulls tokens from the lexer through peek and next and returns the
 * program as a list of statement nodes. Statements dispatch on their first token. Expressions go
 * through binary, which walks LEVELS from loosest to tightest, then through negation, postfix
 * indexing and primary values. The lexer's position is the only state, so each method leaves the
 * lexer just past what it parsed.
 */
package com.norvonex.lang;

import com.norvonex.lang.ast.ArrayNode;
import com.norvonex.lang.ast.AssignNode;
import com.norvonex.lang.ast.BinaryNode;
import com.norvonex.lang.ast.BlockNode;
import com.norvonex.lang.ast.BooleanNode;
import com.norvonex.lang.ast.CallNode;
import com.norvonex.lang.ast.ForeachNode;
import com.norvonex.lang.ast.FunctionNode;
import com.norvonex.lang.ast.IfNode;
import com.norvonex.lang.ast.IndexNode;
import com.norvonex.lang.ast.Node;
import com.norvonex.lang.ast.NumberNode;
import com.norvonex.lang.ast.ReturnNode;
import com.norvonex.lang.ast.StringNode;
import com.norvonex.lang.ast.UnaryNode;
import com.norvonex.lang.ast.VariableNode;
import com.norvonex.lang.ast.WhileNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the syntax tree of a script from its tokens. Any syntax error is a ZemException at the
 * token where it was found.
 */
public class Parser {
	// Binary operators by level, loosest first. Level 2 is prefix "!", level 3 a single comparison.
	private static final List<List<String>> LEVELS = Arrays.asList(
			Arrays.asList("||"), Arrays.asList("&&"), Arrays.<String>asList(),
			Arrays.asList("==", "!=", "<", "<=", ">", ">="), Arrays.asList("~"),
			Arrays.asList("+", "-"), Arrays.asList("*", "/", "%"));

	private final Lexer lexer;

	public Parser(final Lexer lexer) {
		this.lexer = lexer;
	}

	/**
	 * Parses statements until END; an empty script gives an empty list.
	 */
	public List<Node> program() {
		final List<Node> statements = new ArrayList<Node>();
		while (this.lexer.peek().kind != Token.Kind.END) {
			statements.add(statement());
		}
		return statements;
	}

	/**
	 * "if" is only peeked here because ifStatement consumes the keyword itself, which lets else
	 * reuse it for else if.
	 */
	private Node statement() {
		final Token token = this.lexer.peek();
		if (token.is("if")) {
			return ifStatement();
		}
		if (accept("while")) {
			expect("(");
			final Node condition = expression();
			expect(")");
			return new WhileNode(condition, block(), token.position);
		}
		if (accept("foreach")) {
			expect("(");
			final Node array = expression();
			expect("as");
			final String name = name().text;
			expect(")");
			return new ForeachNode(array, name, block(), token.position);
		}
		// Return, assignment and call statements share the ';' check below. if, while and foreach
		// end with a block and take no ';'.
		final Node statement;
		if (accept("return")) {
			statement = new ReturnNode(expression());
		} else {
			final boolean isFinal = accept("final");
			final Token name = name();
			// A name followed by "(" is a call. "final f(" does not count as a call, so it falls
			// through to expect("=") and fails there.
			if (!isFinal && this.lexer.peek().is("(")) {
				statement = call(name);
			} else {
				expect("=");
				statement = new AssignNode(name.text, expression(), isFinal);
			}
		}
		expect(";");
		return statement;
	}

	private Node ifStatement() {
		final Token token = this.lexer.next();
		expect("(");
		final Node condition = expression();
		expect(")");
		final Node then = block();
		Node otherwise = null;
		if (accept("else")) {
			// An else followed by if recurses, so "if (a) {} else if (b) {} else {}" becomes
			// nested IfNodes without braces around the inner if.
			otherwise = this.lexer.peek().is("if") ? ifStatement() : block();
		}
		return new IfNode(condition, then, otherwise, token.position);
	}

	private Node block() {
		expect("{");
		final List<Node> statements = new ArrayList<Node>();
		// If END comes before "}", statement fails in name(), because END is not a NAME.
		while (!accept("}")) {
			statements.add(statement());
		}
		return new BlockNode(statements);
	}

	private Node expression() {
		return binary(0);
	}

	/**
	 * Each level parses its operands one level tighter and joins them left to right, so 1 - 2 - 3
	 * is (1 - 2) - 3. Past the last level, parsing hands over to negation.
	 */
	private Node binary(final int level) {
		if (level == LEVELS.size()) {
			return negation();
		}
		// Level 2 has no binary operators. It only lets "!" prefix an operand and recurses at the
		// same level, so "!a == b" negates the whole comparison and "!!a" is allowed.
		if (level == 2 && this.lexer.peek().is("!")) {
			final Token token = this.lexer.next();
			return new UnaryNode("!", binary(level), token.position);
		}
		Node left = binary(level + 1);
		// The kind check keeps a string token whose text is "+" from being read as an operator.
		while (this.lexer.peek().kind == Token.Kind.SYMBOL && LEVELS.get(level).contains(this.lexer.peek().text)) {
			final Token token = this.lexer.next();
			left = new BinaryNode(token.text, left, binary(level + 1), token.position);
			// Comparisons don't chain. After one comparison, the second "<" in "a < b < c" is left
			// for the enclosing rule, which then fails on it.
			if (level == 3) {
				break;
			}
		}
		return left;
	}

	/**
	 * Unary minus takes a whole power as its operand, so -2 ^ 2 parses as -(2 ^ 2). The exponent
	 * goes through negation again, so 2 ^ -1 is allowed.
	 */
	private Node negation() {
		if (this.lexer.peek().is("-")) {
			final Token token = this.lexer.next();
			return new UnaryNode("-", negation(), token.position);
		}
		final Node base = postfix();
		if (this.lexer.peek().is("^")) {
			// The exponent may itself be negated or a power, so ^ groups right to left.
			final Token token = this.lexer.next();
			return new BinaryNode("^", base, negation(), token.position);
		}
		return base;
	}

	/**
	 * Any number of [index] suffixes apply left to right, so a[0][1] and f()[0] index the value
	 * before them.
	 */
	private Node postfix() {
		Node node = primary();
		while (this.lexer.peek().is("[")) {
			final Token token = this.lexer.next();
			final Node index = expression();
			expect("]");
			node = new IndexNode(node, index, token.position);
		}
		return node;
	}

	/**
	 * The token is consumed first, so an error reports the offending token itself.
	 */
	private Node primary() {
		final Token token = this.lexer.next();
		switch (token.kind) {
		case NUMBER:
			return new NumberNode(token.text);
		case STRING:
			return new StringNode(token.text);
		case NAME:
			return this.lexer.peek().is("(") ? call(token) : new VariableNode(token.text, token.position);
		// WORD, SYMBOL and END tokens fall through to the text checks below.
		default:
		}
		if (token.is("true") || token.is("false")) {
			return new BooleanNode(token.is("true"));
		}
		if (token.is("(")) {
			final Node node = expression();
			expect(")");
			return node;
		}
		if (token.is("[")) {
			return new ArrayNode(expressions("]"));
		}
		if (token.is("function")) {
			expect("(");
			final List<String> names = new ArrayList<String>();
			final List<Node> defaults = new ArrayList<Node>();
			if (!accept(")")) {
				do {
					names.add(name().text);
					// A parameter without "= expression" gets null in defaults, which keeps names
					// and defaults the same length.
					defaults.add(accept("=") ? expression() : null);
				} while (accept(","));
				expect(")");
			}
			return new FunctionNode(names, defaults, block());
		}
		throw unexpected(token);
	}

	/**
	 * Called after the name token has been consumed; the call node takes the name's position.
	 */
	private Node call(final Token name) {
		expect("(");
		return new CallNode(name.text, expressions(")"), name.position);
	}

	// Comma-separated expressions up to the closing symbol, which may follow at once.
	private List<Node> expressions(final String close) {
		final List<Node> nodes = new ArrayList<Node>();
		if (!accept(close)) {
			do {
				nodes.add(expression());
			} while (accept(","));
			expect(close);
		}
		return nodes;
	}

	private Token name() {
		final Token token = this.lexer.next();
		if (token.kind != Token.Kind.NAME) {
			throw unexpected(token);
		}
		return token;
	}

	/**
	 * Consumes the token only on a match and leaves the lexer unchanged otherwise.
	 */
	private boolean accept(final String text) {
		if (this.lexer.peek().is(text)) {
			this.lexer.next();
			return true;
		}
		return false;
	}

	/**
	 * Consumes a token even on a mismatch. The error quotes both texts, for example Expected ';'
	 * but found '}'.
	 */
	private void expect(final String text) {
		final Token token = this.lexer.next();
		if (!token.is(text)) {
			throw new ZemException("Expected '" + text + "' but found '" + token.text + "'", token.position);
		}
	}

	private static ZemException unexpected(final Token token) {
		return new ZemException("Unexpected '" + token.text + "'", token.position);
	}
}
