package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * A callable value. Interpreter.callFunction binds the arguments under the parameter names, then
 * calls eval, which reads them back through the interpreter.
 */
public abstract class Function extends ZemObject {
	public abstract int getParameterCount();

	public abstract String getParameterName(int index);

	// null when the parameter has no default.
	public abstract ZemObject getDefaultValue(int index);

	/**
	 * Must read its arguments through the interpreter under getParameterName's names; a null
	 * result means the call gives no value.
	 */
	public abstract ZemObject eval(Interpreter interpreter, SourcePosition position);

	@Override
	public ZemString toZString() {
		return new ZemString("function");
	}
}
