/*
 * Script builtin taking one player and returning that player's bed spawn location wrapped as a
 * ZemLocation.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class GetBedSpawnLocationFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // Bukkit gives null when the player has no valid bed spawn, and that null is passed into
    // ZemLocation unchanged.
    return new ZemLocation(p.getBedSpawnLocation());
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
  
  GetBedSpawnLocationFunction(Interpreter interpreter)
  {
    
  }
  
}
