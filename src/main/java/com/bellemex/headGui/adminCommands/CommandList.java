package com.bellemex.headGui.adminCommands;

import com.bellemex.headGui.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

/**
 * Prints one line for each gui named in the config's "commands".
 */
public class CommandList implements Sub {

	@Override
	public void command(CommandSender sender, String[] args, String label) {
		for (String gui : Main.pl.getConfig().getStringList("commands")) {
			sender.sendMessage(ChatColor.WHITE + "-" + ChatColor.AQUA + " " + gui);
		}
	}

}
