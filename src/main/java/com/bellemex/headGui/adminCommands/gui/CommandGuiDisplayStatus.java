/*
 * Sets whether a head GUI shows players' online or offline state by storing a boolean under
 * gui.<name>.displayStatus in the plugin config and saving it. Missing arguments print the two
 * allowed values, and an unknown GUI name prints the GUI list.
 */
package com.bellemex.headGui.adminCommands.gui;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.Main;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandGuiDisplayStatus implements Sub {

	public void command(CommandSender sender, String[] args, String label) {

		// Needs four arguments: args[2] is the GUI name and args[3] the status.
		if (args.length < 4) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " gui displaystatus:");
			sender.sendMessage(ChatColor.AQUA + "<gui> <mode>");
			sender.sendMessage(ChatColor.AQUA + "Potential modes are:");
			sender.sendMessage(ChatColor.BLUE + "  true" + ChatColor.WHITE + " - " + ChatColor.BLUE + "displays if the users are online or offline");
			sender.sendMessage(ChatColor.BLUE + "  false" + ChatColor.WHITE + " - " + ChatColor.BLUE + "does not display if the users are online or offline");
			return;
		}

		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);

		if (gui != null && gui instanceof HeadGui) {
			boolean status = true;
			try {
				// parseBoolean returns true only for the text true in any letter case; every other
				// value, such as yes or 1, yields false rather than an error.
				status = Boolean.parseBoolean(args[3]);
			}catch(Exception e) {
				sender.sendMessage(ChatColor.RED + "That is not a displaystatus");
				sender.sendMessage(ChatColor.AQUA + "Potential modes are:");
				sender.sendMessage(ChatColor.BLUE + "  true - displays if the users are online or offline");
				sender.sendMessage(ChatColor.BLUE + "  false - does not display if the users are online or offline");
				return;
			}
			
			// Only the config entry changes here; the GUI object is not updated.
			Main.pl.getConfig().set("gui." + args[2] + ".displayStatus", status);
			Main.pl.saveConfig();
			
			sender.sendMessage(ChatColor.GOLD + "The displaystatus has been changed");
		}else {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
		}
	}
}
