// Stand-in for the Bukkit API's JavaPlugin (no Bukkit or Spigot package can be had here): a plugin's config is
// plugins/<name>/config.yml in the server's folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.CommandMap;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private CommandMap commandMap;
	private FileConfiguration config;

	/** Called by the server that loads the plugin, before onEnable. */
	public final void init(File dataFolder, CommandMap commandMap) {
		this.dataFolder = dataFolder;
		this.commandMap = commandMap;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return (PluginCommand) commandMap.getCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

	/** Writes the plugin's own config.yml where there is none. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
