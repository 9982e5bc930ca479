// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public record YamlConfiguration(Map<String, Object> map) {
	public static YamlConfiguration loadConfiguration(InputStream in) { return new YamlConfiguration(new Yaml().load(in)); }
	public void addDefaults(YamlConfiguration defaults) { defaults.map.forEach(map::putIfAbsent); }
	public YamlConfiguration options() { return this; }
	/**
	 * Does nothing here, whereas Bukkit's option copies defaults into the config.
	 */
	public void copyDefaults(boolean copy) {}
	public Object get(String key) { return map.get(key); }
	public List<Integer> getIntegerList(String key) { return (List<Integer>) get(key); }
}
