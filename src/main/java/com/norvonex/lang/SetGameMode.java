/*
 * Script built-in that changes a player's game mode from a number and returns the string "void".
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

final class SetGameMode extends Function {
	
	SetGameMode(final Interpreter interpreter) {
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
	 * a1 is converted to an int and mapped by GameMode.getByValue to a GameMode constant before
	 * setGameMode is called; a0 must be a ZemPlayer, or the cast throws first.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		p.setGameMode(GameMode.getByValue(interpreter.getVariable("a1", position).toNumber(position).intValue()));
		return new ZemString("void");
	}

}
