package com.bellemex.headGui;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.GuiManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The command /<name> of one head GUI: opens it for a player who has headgui.gui.<name>.
 */
public class Command extends org.bukkit.command.Command {

	public Command(String name) {
		super(name);
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		Gui gui = GuiManager.getGui(HeadGui.rootRef + getName());

		if (sender instanceof Player && gui instanceof HeadGui && sender.hasPermission("headgui.gui." + getName())) {
			gui.open((Player) sender);
		} else {
			sender.sendMessage(ChatColor.RED + "You can not open that gui");
		}
		return true;
	}

}
