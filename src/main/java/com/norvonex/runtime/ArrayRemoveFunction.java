package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;

/**
 * array_remove(array, value): removes the first element equal to the value and gives the array.
 */
public final class ArrayRemoveFunction extends Function {
  public final int getParameterCount() { return 2; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    ZemArray array = (ZemArray) i.getVariable("a0", sp);
    // The argument is a ZemObject, so List.remove(Object) runs: only the first equal element goes,
    // and [1, 2, 1] less 1.0 gives [2, 1].
    array.list.remove(i.getVariable("a1", sp));
    return array;
  }
}
