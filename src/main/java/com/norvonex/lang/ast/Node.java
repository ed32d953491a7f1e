package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.runtime.ZemObject;

/**
 * A statement or expression of a script. Statements give null.
 */
public interface Node {
	/**
	 * Expressions give their value; statements give null, so a caller must not use the result of a
	 * statement.
	 */
	ZemObject eval(Interpreter interpreter);
}
