/*
 * Script builtin that makes a player run a command and returns Bukkit's boolean result for it.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class PerformCommandFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // The second argument may be any value, as toZString turns it into the command text; Bukkit's
    // performCommand returns false when the command does not succeed.
    final String command=interpreter.getVariable("a1",pos).toZString().toString();
    boolean result=p.performCommand(command);
    return new ZemBoolean(result);
  }

  public final ZemObject getDefaultValue(int parameterIndex) {
    
    return null;
  }

  public final int getParameterCount() {
    
    return 2;
  }

  public final String getParameterName(int parameterIndex) {
    return "a" + parameterIndex;
  }
  
  PerformCommandFunction(Interpreter interpreter)
  {
    
  }
  
}
