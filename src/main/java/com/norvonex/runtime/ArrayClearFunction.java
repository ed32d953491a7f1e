/*
 * Built-in with one parameter, bound as a0, that empties the array in place so every name sharing
 * it sees the change, then gives that same array.
 */
package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * array_clear(array): empties the array and gives it.
 */
public final class ArrayClearFunction extends Function {
  public final int getParameterCount() { return 1; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    // A non-array argument fails this cast with ClassCastException.
    ZemArray array = (ZemArray) i.getVariable("a0", sp);
    array.list.clear();
    return array;
  }
}
