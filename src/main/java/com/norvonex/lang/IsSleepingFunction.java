/*
 * Script builtin taking one player and returning whether Bukkit reports that player as sleeping in
 * a bed.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class IsSleepingFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    // Only a ZemPlayer passes this cast; any other value under a0 throws ClassCastException.
    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    return new ZemBoolean(p.isSleeping());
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
  
  IsSleepingFunction(Interpreter interpreter)
  {
    
  }
  
}
