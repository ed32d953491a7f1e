/*
 * Script built-in that sets a player's velocity from three numeric components and returns the
 * string "void".
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

final class SetVelocity extends Function {
	
	SetVelocity(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 4;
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
	 * a1, a2 and a3 become the x, y and z of the vector as doubles, so fractions are kept, unlike
	 * the int conversions in the other built-ins; (p, 0, 1.5, 0) pushes the player straight up.
	 * setVelocity replaces the current motion rather than adding to it.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		p.setVelocity(new Vector(
				interpreter.getVariable("a1", position).toNumber(position).doubleValue(),
				interpreter.getVariable("a2", position).toNumber(position).doubleValue(),
				interpreter.getVariable("a3", position).toNumber(position).doubleValue()));
		return new ZemString("void");
	}

}
