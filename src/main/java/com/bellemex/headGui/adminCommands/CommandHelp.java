/*
 * Sends the top-level admin help, one coloured line per subcommand, headed by the label the sender
 * typed.
 */
package com.bellemex.headGui.adminCommands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandHelp implements Sub{
	
	public void command(CommandSender sender, String[] args, String label) {
		
		// Uses the label as typed, so an alias appears in the heading.
		sender.sendMessage(ChatColor.GRAY + "/" + label + " :");
		
		sender.sendMessage(ChatColor.AQUA + "player" + ChatColor.WHITE + " - " + ChatColor.BLUE + "All player commands (adding, removing etc.");
		sender.sendMessage(ChatColor.AQUA + "list" + ChatColor.WHITE + " - " + ChatColor.BLUE + "A list of all GUIs");
		sender.sendMessage(ChatColor.AQUA + "gui" + ChatColor.WHITE + " - " + ChatColor.BLUE + "All commands assosiated with GUIs (create, displayname etc.)");
		sender.sendMessage(ChatColor.AQUA + "reload" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Reloads the plugin");
	}


}
