/*
 * Built-in with one parameter, a0, that counts the elements of an array or the characters of a
 * string, and rejects every other value with InvalidTypeException at the call position.
 */
package com.norvonex.runtime;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.lang.InvalidTypeException;

/**
 * len(value): the number of elements of an array, or of characters of a string.
 */
public final class LenFunction extends Function {
  public final int getParameterCount() { return 1; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    ZemObject value = i.getVariable("a0", sp);
    if (value instanceof ZemArray) {
      return new ZemNumber(((ZemArray) value).list.size());
    }
    if (value instanceof ZemString) {
      // toString gives the raw text, so len("hello") is 5; the count is in UTF-16 units.
      return new ZemNumber(value.toString().length());
    }
    // For len(1) the message is "1 has no length", as the tests expect.
    throw new InvalidTypeException(value + " has no length", sp);
  }
}
