/*
 * Script built-in that builds an item stack from a type id and an amount, adds it to a player's
 * inventory and returns the string "void".
 */
package com.norvonex.lang;

import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

final class GiveItem extends Function {

	GiveItem(final Interpreter interpreter) {
	}
	
	@Override
	public final int getParameterCount() {
		return 3;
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
	 * a0 is the player, a1 the numeric type id and a2 the stack size, so (p, 1, 64) builds a stack
	 * of 64 of type 1. The map of items that did not fit, which addItem returns, is discarded.
	 * updateInventory then resends the inventory to the client.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		final Player p = ((ZemPlayer)interpreter.getVariable("a0", position)).p;
		p.getInventory().addItem(new ItemStack(
				interpreter.getVariable("a1", position).toNumber(position).intValue(),
				interpreter.getVariable("a2", position).toNumber(position).intValue()));
		p.updateInventory();
		return new ZemString("void");
	}

}
