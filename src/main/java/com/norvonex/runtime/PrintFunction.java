package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * print(value): writes the value's text form to standard output, without a line break.
 */
public final class PrintFunction extends Function {
  public final int getParameterCount() { return 1; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    // The text form strips trailing zeros, so a number of 2.50 prints as 2.5.
    System.out.print(i.getVariable("a0", sp).toZString());
    return null;
  }
}
