package com.norvonex.lang.ast;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import java.util.ArrayList;
import java.util.List;

/**
 * function(p, q = value) { ... }: a function whose defaults are evaluated here. A call runs the
 * body and gives the returned value, or null when the body ends without return.
 */
public class FunctionNode implements Node {
	private final List<String> names;
	private final List<Node> defaults;
	private final Node body;

	public FunctionNode(final List<String> names, final List<Node> defaults, final Node body) {
		this.names = names;
		this.defaults = defaults;
		this.body = body;
	}

	@Override
	public ZemObject eval(final Interpreter interpreter) {
		final List<ZemObject> values = new ArrayList<ZemObject>();
		// Defaults are evaluated once, when the function expression runs, not on each call. Every
		// call that uses a default shares that one object.
		for (final Node value : this.defaults) {
			// null marks a parameter without a default and keeps indexes aligned with names.
			values.add(value == null ? null : value.eval(interpreter));
		}
		return new Function() {
			@Override
			public int getParameterCount() {
				return names.size();
			}

			@Override
			public String getParameterName(final int index) {
				return names.get(index);
			}

			@Override
			public ZemObject getDefaultValue(final int index) {
				return values.get(index);
			}

			@Override
			public ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
				// The body runs on the interpreter passed to the call, not the one that created
				// the function.
				try {
					body.eval(interpreter);
				} catch (ReturnException e) {
					return e.value;
				}
				return null;
			}
		};
	}
}
