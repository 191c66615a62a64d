/*
 * Creates a new head GUI from an admin command. It records the name in the plugin config, builds a
 * HeadGui, registers it with the GUI manager and the plugin's head manager, then adds a server
 * command named after it. The config is written and saved before any object is built, so the
 * stored entries remain even if a later step fails.
 */
package com.bellemex.headGui.adminCommands.gui;

import com.bellemex.guiAPI.API.DefaultItem;
import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.guiAPI.API.items.itemActions.CancelEvent;
import com.bellemex.headGui.Command;
import com.bellemex.headGui.DisplayMode;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.Main;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;

public class CommandGuiCreate implements Sub {

	/**
	 * Expects args[0] and args[1] to be the subcommand words and args[2] the new name, e.g. /label
	 * gui create shop gives args.length 3 and the name shop.
	 */
	@SuppressWarnings("deprecation")
	public void command(CommandSender sender, String[] args, String label) {
		if (args.length < 3) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " gui create:");
			sender.sendMessage(ChatColor.AQUA + "<gui>");
			sender.sendMessage(ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
			return;
		}

		// GUIs are keyed by the fixed prefix plus the name, so shop is looked up as
		// com.bellemex.headgui.shop; a hit means the name is already taken.
		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);

		if (gui != null) {
			sender.sendMessage(ChatColor.RED + "That is already a gui" + ChatColor.AQUA + " a list of guis are:");
			(new CommandList()).command(sender, args, label);
			return;
		}


		List<String> guis = Main.pl.getConfig().getStringList("commands");

		guis.add(args[2]);

		Main.pl.getConfig().set("commands", guis);

		Main.pl.getConfig().set("gui." + args[2] + ".displayName", args[2]);
		Main.pl.getConfig().set("gui." + args[2] + ".displayMode", DisplayMode.ALL.toString());
		Main.pl.getConfig().set("gui." + args[2] + ".displayStatus", true);
		Main.pl.getConfig().set("gui." + args[2] + ".players", new ArrayList<String>());
		Main.pl.saveConfig();
		// The filler item gets a CancelEvent action before it is handed to the new HeadGui.
		GuiItem blank = DefaultItem.BLANK.getItem();
		blank.addAction(new CancelEvent());
		try {
			HeadGui headGui = new HeadGui(blank, args[2]);
			Main.pl.headManager.add(headGui);
			GuiManager.registerGui(headGui);

			// registers the gui's command at runtime through the server's command map
			Field bukkitCommandMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
	        // setAccessible lets the field be read whatever its declared access.
	        bukkitCommandMap.setAccessible(true);
			CommandMap commandMap = (CommandMap) bukkitCommandMap.get(Bukkit.getServer());

	        // The GUI name doubles as the fallback prefix under which the command is registered.
	        commandMap.register(args[2], new Command(args[2]));
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		
		// These messages are sent even when one of the exceptions above was caught.
		sender.sendMessage(ChatColor.GOLD + "That GUI has been created");
		sender.sendMessage(ChatColor.GOLD + "Give players the permission: " + ChatColor.AQUA + "headgui.gui." + args[2]);
	}
}
