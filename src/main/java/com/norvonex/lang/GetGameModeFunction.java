/*
 * Script builtin taking one player and returning the player's game mode as a number rather than as
 * a name.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class GetGameModeFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    // The cast to ZemPlayer throws ClassCastException when the first argument holds some other
    // kind of value.
    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // Returns the mode's value, the number that setGamemode takes.
    return new ZemNumber(p.getGameMode().getValue());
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
  
  GetGameModeFunction(Interpreter interpreter)
  {
    
  }
  
}
