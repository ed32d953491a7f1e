/*
 * Wraps an item stack as a script value; String.valueOf gives its text form, which is "null" for a
 * null stack.
 */
package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.inventory.ItemStack;

/**
 * An item stack as a script value.
 */
public class ZemItemStack extends ZemObject {
	public final ItemStack i;

	public ZemItemStack(final ItemStack i) {
		this.i = i;
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.i));
	}
}
