/*
 * Reloads the config and rebuilds every head GUI from the "commands" list. It unregisters each
 * existing GUI, replaces the shared list, then for each command creates, records and registers a
 * HeadGui, and adds a server command for it through the server's command map.
 */
package com.bellemex.headGui.adminCommands;

import com.bellemex.guiAPI.API.DefaultItem;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.guiAPI.API.items.itemActions.CancelEvent;
import com.bellemex.headGui.Command;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.Main;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;

public class CommandGUIReload implements Sub {

	@Override
	public void command(CommandSender sender, String[] args, String label) {

		Main.pl.reloadConfig();

		// One blank border item is shared by every GUI built in this reload.
		GuiItem blank = DefaultItem.BLANK.getItem();
		blank.addAction(new CancelEvent());

		for (HeadGui gui : Main.pl.headManager) {
			GuiManager.removeGui(gui);
		}

		Main.pl.headManager = new ArrayList<HeadGui>();

		HeadGui gui;
		for (String command : Main.pl.getConfig().getStringList("commands")) {
			try {
				gui = new HeadGui(blank, command);
				Main.pl.headManager.add(gui);
				GuiManager.registerGui(gui);

				// Reads the server's private commandMap field by reflection, because the command
				// is registered at runtime rather than declared up front.
				Field bukkitCommandMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
				bukkitCommandMap.setAccessible(true);
				CommandMap commandMap = (CommandMap) bukkitCommandMap.get(Bukkit.getServer());

				// The first argument is the fallback prefix, here the command name itself.
				commandMap.register(command, new Command(command));

			} catch (IllegalArgumentException | IllegalAccessException e) {
				// A failure only prints a trace and moves on to the next command; the GUI was
				// already added and registered before the reflection step.
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			}

		}

		sender.sendMessage(ChatColor.GOLD + "HeadGUI has been reloaded");
		sender.sendMessage(
				ChatColor.RED + "WARNING: This does not work with removing GUI's (you must reload the plugin to take effect)");
	}

}
