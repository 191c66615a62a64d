/*
 * Handles the admin subcommand that adds a player to a named head GUI with a rank. It checks the
 * argument count, resolves the GUI through GuiManager, looks the player up by name through Bukkit,
 * then passes the player and rank to HeadGui.addPlayer and confirms to the sender.
 */
package com.bellemex.headGui.adminCommands.player;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class CommandAddPlayer implements Sub{

	@Override
	public void command(CommandSender sender, String[] args, String label) {
		// Arguments are read from index 2 onward, after the two words naming the subcommand, so
		// gui, player and rank sit at indexes 2, 3 and 4 and five entries are needed.
		if(args.length <5) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " player add :");
			sender.sendMessage(ChatColor.AQUA + "<gui> <player> <rank> - ");
			sender.sendMessage(ChatColor.GOLD +"    Adds <player> to <gui> with <rank>");
			return;
		}

		// Guis are looked up under the "com.bellemex.headgui." prefix, and the instanceof test
		// guards the HeadGui cast below.
		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);
		if (gui == null || !(gui instanceof HeadGui)) {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			new CommandList().command(sender, args, label);
			return;
		}
		OfflinePlayer p = Bukkit.getOfflinePlayer(args[3]);
		if(p == null) {
			sender.sendMessage(ChatColor.RED + "That is not a player");
		}
		HeadGui hGui = (HeadGui) gui;
		// The rank is passed on as the raw text the sender typed.
		hGui.addPlayer(p, args[4]);
		sender.sendMessage(ChatColor.GOLD + "That player has been added");
	}

}
