/*
 * Changes how a head GUI lays out its players by writing a new display mode to the plugin config
 * under gui.<name>.displayMode. It needs both a GUI name and a mode. Missing arguments print the
 * four mode choices, an unknown GUI prints the GUI list, and an unrecognised mode prints the
 * choices again. Only the config entry is written here; the GUI object itself is not touched.
 */
package com.bellemex.headGui.adminCommands.gui;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.headGui.DisplayMode;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.Main;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandGuiDisplayMode implements Sub {

	public void command(CommandSender sender, String[] args, String label) {

		// Needs four arguments, e.g. /label gui displaymode shop online, so args[2] is the GUI and
		// args[3] the mode text.
		if (args.length < 4) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " gui displaymode:");
			sender.sendMessage(ChatColor.AQUA + "<gui> <mode>");
			sender.sendMessage(ChatColor.AQUA + "Potential modes are:");
			sender.sendMessage(ChatColor.AQUA + "  all" + ChatColor.WHITE + " - " + ChatColor.BLUE + "displays in order of players in config");
			sender.sendMessage(ChatColor.AQUA + "  seperated" + ChatColor.WHITE + " - " + ChatColor.BLUE + "puts a glass stained bar between the online and offine");
			sender.sendMessage(ChatColor.AQUA + "  online" + ChatColor.WHITE + " - " + ChatColor.BLUE + "only displays the online players");
			sender.sendMessage(ChatColor.AQUA + "  offline" + ChatColor.WHITE + " - " + ChatColor.BLUE + "only displayes the offline players");
			return;
		}

		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);

		if (gui != null && gui instanceof HeadGui) {
			// A null result means the text matched none of the modes, so nothing is saved.
			DisplayMode displaymode = DisplayMode.getMode(args[3]);
			if (displaymode == null) {
				sender.sendMessage(ChatColor.GRAY + "/" + label + " gui displaymode:");
				sender.sendMessage(ChatColor.AQUA + "<gui> <mode>");
				sender.sendMessage(ChatColor.AQUA + "Potential modes are:");
				sender.sendMessage(ChatColor.BLUE + "all - displays in order of players in config");
				sender.sendMessage(ChatColor.BLUE + "seperated - puts a glass stained bar between the online and offine");
				sender.sendMessage(ChatColor.BLUE + "online - only displays the online players");
				sender.sendMessage(ChatColor.BLUE + "offline - only displayes the offline players");
				return;
			}

			// The mode is stored by its toString form and saved to disk at once.
			Main.pl.getConfig().set("gui." + args[2] + ".displayMode", displaymode.toString());
			Main.pl.saveConfig();
			
			sender.sendMessage(ChatColor.GOLD + "The displaymode has been changed");
		}else {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
		}
	}
}
