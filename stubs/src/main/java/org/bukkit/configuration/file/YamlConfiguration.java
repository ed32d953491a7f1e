// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Settings in a YAML file (top-level keys). */
public class YamlConfiguration extends FileConfiguration {
	/** Replaces the settings with the file's (bad YAML throws YAMLException); an empty file has none. */
	public void load(File file) throws IOException {
		Object data = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		if (data != null && !(data instanceof Map)) {
			// Bukkit throws InvalidConfigurationException here; this stub throws IOException.
			throw new IOException(file + " is not a YAML mapping");
		}
		values.clear();
		if (data != null) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
				values.put(String.valueOf(e.getKey()), e.getValue());
			}
		}
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
	}
}
