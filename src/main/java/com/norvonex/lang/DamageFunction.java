/*
 * Script builtin that deals damage to a player and returns the amount applied.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

final class DamageFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // The second argument is converted with toNumber and cut to an int, so the value passed to
    // Player.damage and the value returned are the same whole number.
    int numDamage=interpreter.getVariable("a1",pos).toNumber(pos).intValue();
    
    p.damage(numDamage);
    
    return new ZemNumber(numDamage);
    
    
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
  
  DamageFunction(Interpreter interpreter)
  {
    
  }
  
}
