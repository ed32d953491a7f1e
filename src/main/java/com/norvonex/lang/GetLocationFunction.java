/*
 * Script builtin taking one player and returning where that player stands as a ZemLocation built
 * from Bukkit's getLocation.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class GetLocationFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // This is the position at the feet; GetEyeLocationFunction gives the same place raised to eye
    // height.
    return new ZemLocation(p.getLocation());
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
  
  GetLocationFunction(Interpreter interpreter)
  {
    
  }
  
}
