/*
 * Built-in with parameters a0 and a1 that reports, as a new boolean, whether any element equals a1
 * under the values' equals, so 2 matches 2.0 but not "2".
 */
package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * array_contains(array, value): true when an element equals the value.
 */
public final class ArrayContainsFunction extends Function {
  public final int getParameterCount() { return 2; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    // A non-array first argument fails this cast with ClassCastException.
    ZemArray array = (ZemArray) i.getVariable("a0", sp);
    return new ZemBoolean(array.list.contains(i.getVariable("a1", sp)));
  }
}
