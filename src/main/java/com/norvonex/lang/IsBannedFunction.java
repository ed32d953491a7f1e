/*
 * Script builtin taking one player and returning a boolean for whether Bukkit reports that player
 * as banned.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class IsBannedFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {
    
    // The argument is read under a0, the name getParameterName gives index 0, and must hold a
    // ZemPlayer or the cast throws.
    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    return new ZemBoolean(p.isBanned());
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
  
  IsBannedFunction(Interpreter interpreter)
  {
    
  }
  
}
