/*
 * Script function that extracts the entity from a Bukkit event wrapped in a ZemEvent, so one
 * function serves any event class exposing such a method.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEntity;
import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import java.lang.reflect.Method;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Finds getEntity by reflection, matching the name case-insensitively, and wraps the result as
 * ZemEntity.
 */
final class GetEntityFromEventFunction extends Function {

    GetEntityFromEventFunction(Interpreter owner) {
    }

    public final int getParameterCount() {
        return 1;
    }

    public final String getParameterName(int i) {
        return "event";
    }

    public final ZemObject getDefaultValue(int i) {
        return null;
    }

    public final ZemObject eval(Interpreter i, SourcePosition sp) {
        Event ev = ((ZemEvent) i.getVariable("event", sp)).e;
        // getMethods lists public methods including inherited ones, and only the first name match
        // is tried.
        for (Method method : ev.getClass().getMethods()) {
            if (method.getName().equalsIgnoreCase("getEntity")) {
                try {
                    // Invoked with no arguments; a match that needs parameters, returns a
                    // non-Entity, or throws lands in the catch below.
                    Entity entity = (Entity) method.invoke(ev);
                    // A null entity is still wrapped here, not turned into the "null" string.
                    return new ZemEntity(entity);
                } catch (Exception e) {
                    // A failed call and a missing method both give the string "null", so callers
                    // cannot tell them apart.
                    return new ZemString("null");
                }
            }
        }
        return new ZemString("null");
    }
}
