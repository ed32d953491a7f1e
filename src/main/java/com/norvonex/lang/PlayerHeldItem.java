/*
 * Script built-in that returns an item stack wrapper for whatever the player in a0 holds in hand.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemItemStack;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class PlayerHeldItem extends Function {

	PlayerHeldItem(final Interpreter interpreter) {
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

	/**
	 * Each call makes a new ZemItemStack around the stack that getItemInHand returns; a0 must be a
	 * ZemPlayer, or the cast throws first.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		return new ZemItemStack(player.p.getItemInHand());
	}

}
