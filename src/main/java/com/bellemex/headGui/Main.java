package com.bellemex.headGui;

import com.bellemex.headGui.adminCommands.CommandGUIReload;
import com.bellemex.headGui.adminCommands.HeadGuiCommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main pl;

	public List<HeadGui> headManager = new ArrayList<HeadGui>();

	@Override
	public void onEnable() {
		pl = this;

		saveDefaultConfig();
		getCommand("headgui").setExecutor(new HeadGuiCommand());

		// Loads every GUI named in the config, with its command, as /headgui reload does.
		new CommandGUIReload().command(Bukkit.getConsoleSender(), new String[] { "reload" }, "headgui");
	}

}
