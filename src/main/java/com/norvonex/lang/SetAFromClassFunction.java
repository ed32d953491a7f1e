/*
 * Script function that replaces the a field of the ZemClass in a0 with a1 and returns that same
 * object, so the change is visible through every reference to it.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemClass;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class SetAFromClassFunction extends Function {

    SetAFromClassFunction(Interpreter owner) {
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
        // A non-ZemClass first argument fails this cast with ClassCastException.
        ZemClass cla = ((ZemClass) i.getVariable("a0", sp));
        cla.a = i.getVariable("a1", sp);
        return cla;
    }
}
