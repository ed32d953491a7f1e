package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemEntity;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

/**
 * Script function taking a player "a0" and an entity "a1"; it teleports the player to the entity and
 * returns whether the server did.
 */
final class PlayerTeleportToEntity extends Function {

	PlayerTeleportToEntity(final Interpreter interpreter) {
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

	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		// Both arguments are cast before the teleport, so a wrong "a1" fails before the player
		// moves.
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		final ZemEntity target = (ZemEntity)interpreter.getVariable("a1", position);
		// teleport returns false when it did not happen, for example when the teleport event was
		// cancelled.
		return new ZemBoolean(player.p.teleport(target.e));
	}

}
