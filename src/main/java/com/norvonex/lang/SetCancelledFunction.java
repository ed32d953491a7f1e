/*
 * Script function that sets the cancelled flag of a Bukkit event wrapped in a ZemEvent from the
 * boolean value of its second argument.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

final class SetCancelledFunction extends Function {

  SetCancelledFunction(Interpreter owner) {
  }

  public final int getParameterCount() {
    return 2;
  }

  public final String getParameterName(int i) {
    return "a" + i;
  }

  public final ZemObject getDefaultValue(int i) {
    return null;
  }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    Event event = ((ZemEvent) i.getVariable("a0", sp)).e;
    // Events that are not Cancellable are left unchanged without error, and a1 is then never read.
    if (event instanceof Cancellable) {
      ((Cancellable) event).setCancelled(i.getVariable("a1", sp).toBoolean(sp));
    }
    // Returns null whether or not the event was cancellable.
    return null;
  }
}
