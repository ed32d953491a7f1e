// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Flat key-value settings kept in a file. */
public abstract class FileConfiguration {
	/**
	 * Keys are flat here; Bukkit nests dotted keys in sections.
	 */
	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public abstract void load(File file) throws IOException;

	public abstract void save(File file) throws IOException;

	/** The value as text, or null when missing. */
	public String getString(String key) {
		Object v = values.get(key);
		return v == null ? null : String.valueOf(v);
	}

	/** A null value removes the key. */
	public void set(String key, Object value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}
}
