/*
 * Script built-in that writes a key and a value into the interpreter's config, saves the config to
 * a YAML file under scripts/ and reads it back in.
 */
package com.norvonex.lang;

import com.norvonex.runtime.Function;
import com.norvonex.runtime.ZemObject;

import java.io.File;

final class SetConfig extends Function {
	
	/**
	 * The interpreter is captured at construction, and its config and file name are used for
	 * storage; the interpreter passed to eval only supplies a0 and a1.
	 */
	private Interpreter interpreter;
	
	SetConfig(final Interpreter interpreter) {
		this.interpreter = interpreter;
	}
	
	@Override
	public final int getParameterCount() {
		return 2;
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
	 * The key and the value are both stored as strings, so 5 becomes "5". For the file name greet,
	 * the path is scripts/greet.yml, relative to the working directory. Save or load errors are
	 * printed and swallowed, and eval returns Java null.
	 */
	@Override
	public final ZemObject eval(final Interpreter interpreter, final SourcePosition position) {
		this.interpreter.config.set(
				interpreter.getVariable("a0", position).toZString().toString(),
				interpreter.getVariable("a1", position).toZString().toString());
		try {
			this.interpreter.config.save(new File("scripts/" + this.interpreter.file + ".yml"));
			this.interpreter.config.load(new File("scripts/" + this.interpreter.file + ".yml"));
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
