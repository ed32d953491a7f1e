/*
 * Script function that reads the click action of a PlayerInteractEvent wrapped in a ZemEvent and
 * encodes it as a number: 0 right-click block, 1 left-click block, 2 right-click air, 3 left-click
 * air.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemNumber;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

final class GetActionFromEventFunction extends Function {

    GetActionFromEventFunction(Interpreter owner) {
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
        // The wrapped event must be a PlayerInteractEvent; any other event type throws
        // ClassCastException here.
        PlayerInteractEvent event = (PlayerInteractEvent) ((ZemEvent) i.getVariable("a0", sp)).e;
        if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return new ZemNumber(0);
        }
        if (event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
            return new ZemNumber(1);
        }
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
            return new ZemNumber(2);
        }
        if (event.getAction().equals(Action.LEFT_CLICK_AIR)) {
            return new ZemNumber(3);
        }
        // Any other action, such as physical interaction, yields the string "null" rather than a
        // number, so callers see a different type.
        return new ZemString("null");
    }
}
