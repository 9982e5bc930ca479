// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	File file = new File("plugins/" + Bukkit.description.get("name"), "config.yml");
	YamlConfiguration config;

	public YamlConfiguration getConfig() {
		// An existing file is read without the bundled config.yml as defaults, which Bukkit's
		// getConfig would attach.
		if (config == null) try (var in = new FileInputStream(file)) {
			config = YamlConfiguration.loadConfiguration(in);
		} catch (IOException e) {
			config = YamlConfiguration.loadConfiguration(getResource("config.yml"));
		}
		return config;
	}

	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }

	public void saveDefaultConfig() {
		if (!file.exists()) try {
			file.getParentFile().mkdirs();
			Files.copy(getResource("config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String toString() { return Bukkit.description.get("name") + " v" + Bukkit.description.get("version"); }
}
