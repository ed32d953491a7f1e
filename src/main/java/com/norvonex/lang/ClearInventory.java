/*
 * Script built-in that empties the inventory of the player passed as a0 and returns the string
 * "void".
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;

final class ClearInventory extends Function {

	ClearInventory(final Interpreter interpreter) {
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
	 * clear() changes the server-side inventory, and updateInventory then resends the whole
	 * inventory to that player's client. A non-player argument fails the ZemPlayer cast before
	 * anything is cleared.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		p.getInventory().clear();
		p.updateInventory();
		return new ZemString("void");
	}

}
