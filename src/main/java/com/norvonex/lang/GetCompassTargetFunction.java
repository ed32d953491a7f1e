/*
 * Script builtin taking one player and returning the location that player's compass points to,
 * wrapped as a ZemLocation.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class GetCompassTargetFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    // The player argument is read under the name a0 from getParameterName; a value that is not a
    // ZemPlayer fails the cast.
    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    return new ZemLocation(p.getCompassTarget());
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
  
  GetCompassTargetFunction(Interpreter interpreter)
  {
    
  }
  
}
