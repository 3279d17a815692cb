// Stand-in for Bukkit's YamlConfiguration: reads a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		// Read errors pass silently here, whereas Bukkit logs all but a missing file.
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null) {
				configuration.values.putAll(values);
			}
		} catch (IOException ex) {
		}
		return configuration;
	}
}
