/*
 * Script builtin taking one player, closing whatever inventory view that player has open, and
 * returning a string.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

final class CloseInventoryFunction extends Function
{

  public final ZemObject eval(Interpreter interpreter, SourcePosition pos) {

    Player p=((ZemPlayer)interpreter.getVariable("a0",pos)).p;
    p.closeInventory();
    // The result is the fixed text "void", not null, so the script gets a string back after the
    // inventory closes.
    return new ZemString("void");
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
  
  CloseInventoryFunction(Interpreter interpreter)
  {
    
  }
  
}
