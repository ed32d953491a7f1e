/*
 * Script builtin returning a player's network address as a string.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

final class GetAddressFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    
    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    
    // Bukkit's getAddress gives an InetSocketAddress whose toString holds host and port; if that
    // address is null, this call throws NullPointerException.
    return new ZemString(p.getAddress().toString());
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
  
  GetAddressFunction(Interpreter interpreter)
  {
    
  }
  
}
