/*
 * Script function that drops an item stack into the world at a given location.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

final class DropItemFunction extends Function {
    DropItemFunction(Interpreter owner) {
    }
    
    public final int getParameterCount() {
        return 3;
    }

    public final String getParameterName(int i) {
        return "a" + i;
    }

    public final ZemObject getDefaultValue(int i) {
        return null;
    }

    public final ZemObject eval(Interpreter i, SourcePosition sp) {
        // Argument a0 must be a ZemLocation; anything else fails this cast with
        // ClassCastException.
        Location loc = ((ZemLocation)i.getVariable("a0", sp)).loc;
        // a1 is the numeric item type id and a2 the stack amount, both converted with intValue for
        // the Bukkit ItemStack(type, amount) constructor.
        ItemStack item = new ItemStack(i.getVariable("a1", sp).toNumber(sp).intValue(), i.getVariable("a2", sp).toNumber(sp).intValue());
        loc.getWorld().dropItem(loc, item);
        // Returns null rather than a ZemObject.
        return null;
    }
}
