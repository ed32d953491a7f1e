/*
 * Runs whole scripts through Interpreter.eval and checks what they print or which error they
 * raise. run captures standard output for one script, and assertError expects a ZemException whose
 * exact message includes the line and column. The tests cover loops, default parameters, decimal
 * arithmetic, precedence, equality, short-circuit logic, arrays, config, final variables, and
 * runtime and syntax errors.
 */
package com.norvonex.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The script language and its basic built-ins, run through Interpreter.eval.
 */
public class LanguageTest {

	@BeforeClass
	public static void scriptsFolder() {
		// Each script's config file is created under scripts/.
		new File("scripts").mkdirs();
	}

	// Runs the script and gives what it printed.
	static String run(final String script) {
		// The real stream is saved so that the finally block restores it even when eval throws,
		// and later tests still print normally.
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new Interpreter().eval(new StringReader(script), "test");
		} finally {
			System.setOut(out);
		}
		// Line separators become \n, so the expected strings hold on every platform.
		return printed.toString().replace(System.lineSeparator(), "\n");
	}

	/**
	 * Any other exception, including the AssertionError thrown by fail, passes through the catch
	 * and fails the test.
	 */
	static void assertError(final String script, final String message) {
		try {
			run(script);
			fail("no error for " + script);
		} catch (ZemException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void runsAScriptWithFunctionsLoopsAndArrays() {
		// Traced: the loop stops when count reaches the final limit 3; greet fills word with its
		// default "hi" when given one argument; foreach prints 0 and 2 and skips 1 through the
		// empty then-branch.
		assertEquals("3\nHP: 20\nhi bob\nhey ann\n0\n2\n", run(
				"final limit = 3;\n"
				+ "count = 0; while (count < limit) { count = count + 1; }\n"
				+ "println(count);\n"
				+ "println(\"HP: \" ~ 20);\n"
				+ "greet = function(name, word = \"hi\") { return word ~ \" \" ~ name; };\n"
				+ "println(greet(\"bob\")); println(greet(\"ann\", \"hey\"));\n"
				+ "foreach ([0, 1, 2] as i) { if (i == 1) { } else { println(i); } }"));
		// Script text with a slash and a newline, its config kept for the next text.
		new Interpreter().eval("x = 16 / 2;\nconfig_set(\"x\", x);");
		// A new interpreter reads x back from the config saved by the previous one; 16 / 2 gives
		// 8, printed without trailing zeros.
		final Interpreter interpreter = new Interpreter();
		interpreter.eval("x = config_get(\"x\", 0);");
		assertEquals("8", interpreter.getVariable("x", null).toZString().toString());
	}

	@Test
	public void operatorsFollowPrecedenceAndDecimalArithmetic() {
		// Decimal arithmetic makes 0.1 + 0.2 exactly 0.3.
		assertEquals("true\n", run("println(0.1 + 0.2 == 0.3);"));
		// Traced: -2 ^ 2 is -4, so ^ binds tighter than unary minus; 2 ^ 3 ^ 2 is 2 ^ 9 = 512, so
		// ^ groups to the right; 10 / 4 is 2.5.
		assertEquals("7 -4 512 0.5 1 2.5 -1\n", run("println((1 + 2 * 3) ~ \" \" ~ -2 ^ 2 ~ \" \" ~ 2 ^ 3 ^ 2"
				+ " ~ \" \" ~ 2 ^ -1 ~ \" \" ~ 7 % 3 ~ \" \" ~ 10 / 4 ~ \" \" ~ (1 - 2));"));
		// A comparison binds tighter than !, and ~ than a comparison.
		assertEquals("true\ntrue\nfalse\n", run("println(!1 > 2); println(\"a\" ~ 1 == \"a1\"); println(\"b\" <= \"ab\");"));
	}

	@Test
	public void equalityComparesKindAndValue() {
		// 2 == 2.0 holds because numbers compare by value; "2" == 2 fails because the kinds
		// differ; two different built-ins are unequal.
		assertEquals("true true false false true false\n", run("println((2 == 2.0) ~ \" \" ~ ([1, [\"a\"]] == [1, [\"a\"]])"
				+ " ~ \" \" ~ (\"2\" == 2) ~ \" \" ~ (true != true) ~ \" \" ~ (false == false) ~ \" \" ~ (print == println));"));
	}

	@Test
	public void logicEvaluatesTheRightSideOnlyWhenNeeded() {
		// missing is never set, so calling it would raise an error; the output shows that the
		// right side was skipped.
		assertEquals("false true\n", run("println((false && missing()) ~ \" \" ~ (true || missing()));"));
		assertEquals("true\n", run("println(true && !false);"));
	}

	@Test
	public void ifChainsTakeTheFirstTrueBranch() {
		assertEquals("b\nc\n", run("f = function(n) { if (n == 1) { return \"a\"; } else if (n == 2) { return \"b\"; }"
				+ " else { return \"c\"; } };\nprintln(f(2)); println(f(3));"));
	}

	@Test
	public void functionsRestoreTheirCallersNamesAndGiveNullWithoutReturn() {
		// The assignment inside set leaves the caller's x at 1, and a call without return gives
		// null, shown as [null].
		assertEquals("1 [null]\n", run("x = 1; set = function() { x = 2; }; set(); println(x ~ \" \" ~ [set()]);"));
	}

	@Test
	public void arrayBuiltinsChangeTheSharedArray() {
		assertEquals("[1, 2, 1]3\n[2, 1] true false\n0 5\n", run("a = [1]; b = a; array_push(b, 2); array_push(a, 1);"
				+ " print(a); println(len(a));\n"
				+ "array_remove(a, 1.0); println(b ~ \" \" ~ array_contains(a, 2) ~ \" \" ~ array_contains(a, \"2\"));\n"
				+ "array_clear(a); println(len(b) ~ \" \" ~ len(\"hello\"));"));
		assertEquals("b\n", run("a = [\"a\", [\"b\"]]; println(a[1][0]);"));
	}

	@Test
	public void runtimeErrorsNameTheirPlace() {
		// Columns count from 1 on the token's own line, so in "  y = z;" the z sits at column 7.
		assertError("x = 1;\n  y = z;", "z is not set on line 2 at column 7");
		assertError("f = function(a, b) { };\nf(1);", "f needs 2 arguments, 1 given on line 2 at column 1");
		assertError("x = 1 + \"a\";", "a is not a number on line 1 at column 7");
		assertError("if (1) { }", "1 is not a boolean on line 1 at column 1");
		assertError("x = 1 < \"a\";", "Invalid operator on line 1 at column 7");
		assertError("x = [1][1];", "Index 1 is outside the array on line 1 at column 8");
		assertError("x = 1[0];", "1 is not an array on line 1 at column 6");
		assertError("foreach (1 as i) { }", "1 is not an array on line 1 at column 1");
		assertError("x = 1 / 0;", "Division by zero on line 1 at column 7");
		assertError("x = 2 ^ 0.5;", "Invalid power: Rounding necessary on line 1 at column 7");
		assertError("x = 1; x();", "x is not a function on line 1 at column 8");
		assertError("len(1);", "1 has no length on line 1 at column 1");
	}

	@Test
	public void aFinalValueCannotBeAssignedAgain() {
		// assertError does not catch AssignExeception, so this test catches it itself; reassigning
		// the plain y succeeds, and only x fails.
		try {
			run("final x = 1; y = 1; y = 2; x = 2;");
			fail();
		} catch (AssignExeception e) {
			assertEquals("The final local variable x cannot be assigned.", e.getMessage());
		}
	}

	@Test
	public void syntaxErrorsNameTheirPlace() {
		assertError("x = 1\ny = 2;", "Expected ';' but found 'y' on line 2 at column 1");
		assertError("x = 1 < 2 < 3;", "Expected ';' but found '<' on line 1 at column 11");
		assertError("x = ;", "Unexpected ';' on line 1 at column 5");
		assertError("x = 1 # 2;", "Unknown character '#' on line 1 at column 7");
		assertError("x = \"a\\\"b;", "Unclosed string on line 1 at column 5");
		assertError("// c\n/* c", "Unclosed comment on line 2 at column 1");
	}
}
