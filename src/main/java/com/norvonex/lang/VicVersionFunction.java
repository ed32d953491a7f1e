/*
 * Script function returning a fixed version string.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

final class VicVersionFunction extends Function {
  VicVersionFunction(Interpreter owner) {
  }

  /**
   * Declares one parameter with no default that eval never reads, yet callFunction still throws
   * TooFewArgumentsException when it is omitted.
   */
  public final int getParameterCount() { return 1; }
  public final String getParameterName(int i) { return "a" + i; }
  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
      return new ZemString("v1.0E5B2");
  }
}
