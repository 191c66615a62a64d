/*
 * Handles the admin subcommand that removes a player from a named head GUI. It follows the add
 * command without the rank: it checks the argument count, resolves the prefixed GUI name through
 * GuiManager, looks the player up by name, passes them to HeadGui.removePlayer and confirms.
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

public class CommandRemovePlayer implements Sub{

	@Override
	public void command(CommandSender sender, String[] args, String label) {
		// The gui and player are read from args[2] and args[3], so four entries are needed; with
		// fewer, the usage is printed and nothing changes.
		if(args.length <4) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " player remove :");
			sender.sendMessage(ChatColor.AQUA + "<gui> <player> - ");
			sender.sendMessage(ChatColor.GOLD +"    Removes <player> from <gui>");
			return;
		}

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
		hGui.removePlayer(p);
		sender.sendMessage(ChatColor.GOLD + "That player has been removed");
	}
	


}
