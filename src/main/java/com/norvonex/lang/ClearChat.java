/*
 * Script built-in with no parameters that sends blank chat lines to every online player and
 * returns the string "void".
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class ClearChat extends Function {
	
	ClearChat(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 0;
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
	 * The inner loop counts from 0 to 104, so each player gets exactly 105 empty messages; with
	 * nobody online, nothing is sent.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		for(final Player player : Bukkit.getOnlinePlayers())
			for(int i = 0; i != 105; ++i)
				player.sendMessage(new String());
		
		return new ZemString("void");
	}

}
