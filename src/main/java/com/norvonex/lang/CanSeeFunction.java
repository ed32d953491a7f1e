/*
 * Script builtin taking two players and returning a boolean that is true when the first player can
 * see the second, as Bukkit's Player.canSee reports.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class CanSeeFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    
    // Arguments are read under the names from getParameterName; a value that is not a ZemPlayer
    // makes this cast throw ClassCastException.
    Player pl1=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    Player pl2=((ZemPlayer)interpreter.getVariable("a1",pos)).p;
    
    
    return new ZemBoolean(pl1.canSee(pl2));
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
  
  CanSeeFunction(Interpreter interpreter)
  {
    
  }
  
}
