/*
 * Script built-in that applies an amount of damage, given as a number, to a player.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

final class PlayerDamage extends Function {

	PlayerDamage(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 2;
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
	 * a0 is the player and a1 the amount, which is passed to damage as an int; unlike most
	 * built-ins here, eval returns Java null rather than a script value.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		player.p.damage(interpreter.getVariable("a1", position).toNumber(position).intValue());
		return null;
	}

}
