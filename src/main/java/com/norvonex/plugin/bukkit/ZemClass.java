package com.norvonex.plugin.bukkit;

import com.norvonex.runtime.ZemObject;
import com.norvonex.runtime.ZemString;

/**
 * A pair of script values, a and b, that scripts read and set through the class functions.
 */
public class ZemClass extends ZemObject {
	public ZemObject a;
	public ZemObject b;

	public ZemClass(final ZemObject a, final ZemObject b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public ZemString toZString() {
		// Concatenation calls each part's toString, so an unset part shows as null, as in (1,
		// null).
		return new ZemString("(" + this.a + ", " + this.b + ")");
	}
}
