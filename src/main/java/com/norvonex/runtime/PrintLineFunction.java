package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * println(value): writes the value's text form and a line break to standard output.
 */
public final class PrintLineFunction extends Function {
  public final int getParameterCount() { return 1; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    // The line break is the platform line separator, not always "\n".
    System.out.println(i.getVariable("a0", sp).toZString());
    return null;
  }
}
