/*
 * Prints fixed help text for the add, remove and list player subcommands and ignores its
 * arguments; the label is written as headgui here, while the other player commands echo the label
 * the sender typed.
 */
package com.bellemex.headGui.adminCommands.player;

import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class CommandPlayerHelp implements Sub{

	@Override
	public void command(CommandSender sender, String[] args, String label) {
		sender.sendMessage(ChatColor.GRAY + "/headgui player :");
		sender.sendMessage(ChatColor.AQUA + "add <gui> <player> <rank>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Adds the specified player to the inventory");
		sender.sendMessage(ChatColor.AQUA + "remove <gui> <player>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Removes the specified player from the inventory");
		sender.sendMessage(ChatColor.AQUA + "list <gui>" + ChatColor.WHITE + " - " + ChatColor.BLUE + "Lists the players in that GUI");
	}
}
