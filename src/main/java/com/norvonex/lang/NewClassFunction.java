/*
 * Script function building a ZemClass from its two arguments; the get and set A/B functions then
 * read and replace those fields in place.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemClass;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class NewClassFunction extends Function {

    NewClassFunction(Interpreter owner) {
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
        return new ZemClass(i.getVariable("a0", sp), i.getVariable("a1", sp));
    }
}
