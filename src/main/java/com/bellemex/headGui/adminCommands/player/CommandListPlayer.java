/*
 * Handles the admin subcommand that lists the players held by a named head GUI. It does the same
 * prefixed GuiManager lookup as the add and remove commands, then prints the name of each key in
 * the GUI's players map. On a missing argument or an unknown GUI it falls back to CommandList to
 * show the known GUIs.
 */
package com.bellemex.headGui.adminCommands.player;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;
import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.headGui.HeadGui;
import com.bellemex.headGui.adminCommands.CommandList;
import com.bellemex.headGui.adminCommands.Sub;

import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class CommandListPlayer implements Sub{

	@Override
	public void command(CommandSender sender, String[] args, String label) {



		// Only args[2], the gui name, is read, so three entries suffice.
		if(args.length <3) {
			sender.sendMessage(ChatColor.GRAY + "/" + label + " player list :");
			sender.sendMessage(ChatColor.AQUA+"<gui>");
			sender.sendMessage(ChatColor.AQUA+" potential gui's include:");
			new CommandList().command(sender, args, label);
			return;
		}

		Gui gui = GuiManager.getGui("com.bellemex.headgui." + args[2]);
		if(gui == null || !(gui instanceof HeadGui)) {
			sender.sendMessage(ChatColor.RED + "That is not a gui" + ChatColor.AQUA + " potential gui's include:");
			new CommandList().command(sender, args, label);
			return;
		}
		
		HeadGui hGui = (HeadGui) gui;
		sender.sendMessage(ChatColor.GOLD + "Players include:");
		// Names come from the map's OfflinePlayer keys, and the GuiItem values are not used here.
		for(Map.Entry<OfflinePlayer, GuiItem> p : hGui.players.entrySet()) {
			sender.sendMessage(ChatColor.WHITE + "-" + ChatColor.AQUA + " " + p.getKey().getName());
		}
	}
	
}
