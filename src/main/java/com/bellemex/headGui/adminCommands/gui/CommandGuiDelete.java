/*
 * Deletes the head GUI named by args[2]. It is removed from the GUI manager and then runs its own
 * delete step, and the sender is told a plugin reload is still needed.
 */
package com.bellemex.headGui.adminCommands.gui;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandGuiDelete implements Sub {

	public void command(CommandSender sender, String[] args, String label) {

		if (args.length < 3) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " gui delete:");
			sender.sendMessage(ChatColor.AQUA + "<gui>");
			sender.sendMessage(ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
			return;
		}

		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);

		// The instanceof test also sends to the error branch any GUI registered under the same key
		// that is not a HeadGui.
		if (gui != null && gui instanceof HeadGui) {
			GuiManager.removeGui(gui);
			((HeadGui) gui).delete();
			sender.sendMessage(ChatColor.GOLD + "That GUI has been deleted -- You must reload the plugin to take effect");
		} else {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			(new CommandList()).command(sender, args, label);
		}
	}
}
