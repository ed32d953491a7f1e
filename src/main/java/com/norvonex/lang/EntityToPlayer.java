package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEntity;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import org.bukkit.entity.Player;

/**
 * Script function taking one entity argument "a0" and returning it as a player; an entity that is
 * not a player makes the cast throw.
 */
final class EntityToPlayer extends Function {

	EntityToPlayer(final Interpreter interpreter) {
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
		// An argument that is not a ZemEntity fails this cast with ClassCastException, not with a
		// positioned ZemException.
		final ZemEntity entity = (ZemEntity)interpreter.getVariable("a0", position);
		// An entity that is not a player fails the Player cast in the same way.
		return new ZemPlayer((Player)entity.e);
	}

}
