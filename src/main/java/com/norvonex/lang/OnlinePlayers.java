/*
 * Script built-in with no parameters that builds a script array of player wrappers, one for each
 * player Bukkit reports online at call time.
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemArray;
import com.norvonex.runtime.ZemObject;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class OnlinePlayers extends Function {

	OnlinePlayers(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 0;
	}

	@Override
	public final String getParameterName(final int index) {
		return null;
	}

	@Override
	public final ZemObject getDefaultValue(final int index) {
		return null;
	}

	/**
	 * A new list and new wrappers are made on every call, in the order getOnlinePlayers iterates;
	 * with nobody online, the array is empty. Later logins or logouts do not change an array that
	 * was already returned.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final List<ZemObject> array = new ArrayList<ZemObject>();
		
		for(final Player p : Bukkit.getOnlinePlayers())
			array.add(new ZemPlayer(p));
		
		return new ZemArray(array);
	}

}
