/*
 * Wraps a server entity as a script value; its text form is the entity's own string, or "null"
 * when none is held.
 */
package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

import org.bukkit.entity.Entity;

/**
 * An entity as a script value.
 */
public class ZemEntity extends ZemObject {
	public final Entity e;

	public ZemEntity(final Entity e) {
		this.e = e;
	}

	@Override
	public ZemString toZString() {
		return new ZemString(String.valueOf(this.e));
	}
}
