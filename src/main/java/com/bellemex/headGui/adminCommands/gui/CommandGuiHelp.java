/*
 * Prints a fixed usage list for the gui subcommands, one line per action, without reading any
 * arguments.
 */
package com.bellemex.headGui.adminCommands.gui;

import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandGuiHelp implements Sub {

	public void command(CommandSender sender, String[] args, String label) {
		// The header always names /headgui, unlike the other subcommands, which build their usage
		// from the label the sender typed.
		sender.sendMessage(ChatColor.GRAY + "/headgui gui :");

		// Each line shows the syntax in aqua and its description in blue, separated by a white
		// dash.
		sender.sendMessage(ChatColor.AQUA + "create <name> " + ChatColor.WHITE + " - " + ChatColor.BLUE + "Creates a gui with <name>");
		sender.sendMessage(ChatColor.AQUA + "delete <gui>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Deletes <gui>");
		sender.sendMessage(ChatColor.AQUA + "displayname <gui> <name>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Changes the dispay name of that gui");
		sender.sendMessage(ChatColor.AQUA + "displaystatus <gui> <status>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Changes the status of the gui");
		sender.sendMessage(ChatColor.AQUA + "displaymode <gui> <mode>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Changes the display mode");
	}
}
