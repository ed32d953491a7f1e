/*
 * Script builtin that makes a player send a chat message through Bukkit's Player.chat and returns
 * the same text to the script.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

final class ChatFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    // Any value is accepted here, since it is turned into text with toZString before being sent.
    String msg=interpreter.getVariable("a1",pos).toZString().toString();
    
    p.chat(msg);
    
    return new ZemString(msg);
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
  
  ChatFunction(Interpreter interpreter)
  {
    
  }
  
}
