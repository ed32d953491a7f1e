/*
 * Script built-in that blanks one player's chat by sending that player 105 empty messages, then
 * returns the string "void".
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

final class ClearPlayerChat extends Function {
	
	ClearPlayerChat(final Interpreter interpreter) {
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
	 * This is the same loop as the all-players version, limited to the player in a0; the count
	 * runs from 0 to 104, so 105 lines are sent. Other players receive nothing.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player player = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		for(int i = 0; i != 105; ++i)
			player.sendMessage(new String());
		
		return new ZemString("void");
	}

}
