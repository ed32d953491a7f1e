package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemLocation;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemBoolean;
import com.norvonex.runtime.ZemObject;

/**
 * Script function taking a player "a0" and a location "a1"; it teleports the player there and
 * returns whether the server did.
 */
final class PlayerTeleportToLocation extends Function {

	PlayerTeleportToLocation(final Interpreter interpreter) {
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
		// Both casts run first, so a wrong argument throws before any movement.
		final ZemPlayer player = (ZemPlayer)interpreter.getVariable("a0", position);
		final ZemLocation target = (ZemLocation)interpreter.getVariable("a1", position);
		// False when the teleport did not happen, for example when the event was cancelled.
		return new ZemBoolean(player.p.teleport(target.loc));
	}

}
