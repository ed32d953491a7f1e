/*
 * Gives scripts the block a player clicked in an interact event. The value bound as "a0" is cast
 * to an event wrapper, its inner event is cast to PlayerInteractEvent, and the clicked block is
 * wrapped for the script.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemBlock;
import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Script function taking one event argument "a0", which must wrap a PlayerInteractEvent, and
 * returning the clicked block.
 */
final class InteractEventBlock extends Function {

	InteractEventBlock(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 1;
	}

	@Override
	public final String getParameterName(final int index) {
		return "a" + index;
	}

	@Override
	public final ZemObject getDefaultValue(final int index) {
		return null;
	}

	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemEvent event = (ZemEvent)interpreter.getVariable("a0", position);
		// A wrapped event of any other type fails the cast with ClassCastException.
		// getClickedBlock returns null when no block was clicked, for example when clicking air,
		// and that null is passed to ZemBlock unchanged.
		return new ZemBlock(((PlayerInteractEvent)event.e).getClickedBlock());
	}

}
