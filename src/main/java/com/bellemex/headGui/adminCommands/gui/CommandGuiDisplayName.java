/*
 * Renames a head GUI. Every argument from args[3] on is joined into a display name and its colour
 * codes are translated, and the result is set both on the live GUI and in the config.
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

public class CommandGuiDisplayName implements Sub {

	public void command(CommandSender sender, String[] args, String label) {

		if (args.length < 4) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " gui displayname:");
			sender.sendMessage(ChatColor.AQUA + "<gui> <mode>");
			sender.sendMessage(ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
			return;
		}

		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);

		if (gui != null && gui instanceof HeadGui) {
			String displayname = "";
			
			// Joins with single spaces and no trailing space, e.g. args [gui, displayname, shop,
			// &aMy, Shop] gives &aMy Shop.
			for(int i = 3; i<args.length; i++) {
				displayname += args[i] + (i!=args.length-1?" ":"");
			}
			
			// Turns &-prefixed codes into the colour character, so &aMy Shop shows My Shop in
			// colour.
			displayname = ChatColor.translateAlternateColorCodes('&', displayname);
			
			gui.name = displayname;
			
			Main.pl.getConfig().set("gui." + args[2] + ".displayName", displayname);
			Main.pl.saveConfig();
			
			sender.sendMessage(ChatColor.GOLD + "The displayname has been changed");
		}else {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
		}
	}
}
