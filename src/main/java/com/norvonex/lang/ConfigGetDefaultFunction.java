/*
 * Script function that reads a string from the owning interpreter's YAML config by key, falling
 * back to the second argument when that key has no string value.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

// using default values
final class ConfigGetDefaultFunction extends Function {
  private Interpreter owner;

  ConfigGetDefaultFunction(Interpreter owner) {
    this.owner = owner;
  }

  public final int getParameterCount() { return 2; }

  public final String getParameterName(int i) { return "a" + i; }

  public final ZemObject getDefaultValue(int i) { return null; }

  public final ZemObject eval(Interpreter i, SourcePosition sp) {
    String key = i.getVariable("a0", sp).toZString().toString();
    // The config is read at call time, so it reflects the script currently being evaluated; the
    // fallback is returned unchanged, of whatever type.
    if (this.owner.config.getString(key) == null) {
      return i.getVariable("a1",sp);
    }
    return new ZemString(this.owner.config.getString(key));
  }
}
