/*
 * Script function that finds a public method named getPlayer, matched case-insensitively, on the
 * wrapped event's class, calls it with no arguments and wraps the result as a ZemPlayer.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import java.lang.reflect.Method;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

final class GetPlayerFromEventFunction extends Function {

    GetPlayerFromEventFunction(Interpreter owner) {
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
        for (Method method : ev.getClass().getMethods()) {
            if (method.getName().equalsIgnoreCase("getPlayer")) {
                try {
                    // A result that is not a Player throws ClassCastException inside the try and
                    // is handled by the catch.
                    Player player = (Player) method.invoke(ev);
                    return new ZemPlayer(player);
                } catch (Exception e) {
                    // A failed call only prints its stack trace and the scan continues with the
                    // remaining methods; if none succeeds, the string "null" is returned.
                    e.printStackTrace();
                }
            }
        }
        return new ZemString("null");
    }
}
