package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.block.Block;

/**
 * A block of the world as a script value.
 */
public class ZemBlock extends ZemObject {
	public final Block b;

	public ZemBlock(final Block b) {
		this.b = b;
	}

	@Override
	public ZemString toZString() {
		// String.valueOf, so a null block prints as null and does not throw.
		return new ZemString(String.valueOf(this.b));
	}
}
