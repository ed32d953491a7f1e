/*
 * Script builtin returning a fixed version string; eval reads no arguments and never touches the
 * interpreter, so every call gives the same text.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

final class VersionFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    
    return new ZemString("v1.1Alpha");
  }

  public final ZemObject getDefaultValue(int parameterIndex) {
    
    return null;
  }

  public final int getParameterCount() {
    return 1;
  }

  public final String getParameterName(int parameterIndex) {
    return "a" + parameterIndex;
  }
  
  VersionFunction(Interpreter interpreter)
  {
    
  }
  
}
