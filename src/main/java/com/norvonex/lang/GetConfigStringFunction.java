/*
 * Script builtin that looks up a config key given by its one argument and returns the string
 * stored there.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

final class GetConfigStringFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    
    return new ZemString(interp.config.getString(interpreter.getVariable("a0", pos).toZString().toString()));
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
  
  GetConfigStringFunction(Interpreter interpreter)
  {
    interp=interpreter;
  }
  /**
   * Interpreter kept from construction; eval reads config through it rather than through the
   * interpreter it is handed.
   */
  private Interpreter interp;
}
