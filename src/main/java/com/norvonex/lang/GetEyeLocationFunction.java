/*
 * Script builtin taking one player and returning the location of that player's eyes, as Bukkit's
 * getEyeLocation gives it, wrapped as a ZemLocation.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class GetEyeLocationFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // Unlike GetLocationFunction, this location sits at eye height above the player's feet.
    return new ZemLocation(p.getEyeLocation());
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
  
  GetEyeLocationFunction(Interpreter interpreter)
  {
   
  }
  
}
