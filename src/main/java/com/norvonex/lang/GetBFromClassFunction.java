/*
 * Script function returning the b field of a ZemClass passed as its only argument;
 * NewClassFunction and SetBFromClassFunction set that field.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemClass;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class GetBFromClassFunction extends Function {

    GetBFromClassFunction(Interpreter owner) {
    }

    public final int getParameterCount() {
        return 1;
    }

    public final String getParameterName(int i) {
        return "a" + i;
    }

    public final ZemObject getDefaultValue(int i) {
        return null;
    }

    public final ZemObject eval(Interpreter i, SourcePosition sp) {
        // A non-ZemClass argument fails this cast with ClassCastException.
        ZemClass cla = ((ZemClass) i.getVariable("a0", sp));
        return cla.b;
    }
}
