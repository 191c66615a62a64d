/*
 * Bukkit entry point for the admin command, dispatching on args[0] (gui, list, reload, player),
 * ignoring case; no arguments or an unknown word shows help.
 */
package com.bellemex.headGui.adminCommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HeadGuiCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 0) {
			Sub cmd = new CommandHelp();
			cmd.command(sender, args, label);
			return true;
		}

		Sub cmd;
		switch (args[0].toLowerCase()) {
		case "gui":
			cmd = new CommandGui();
			break;
		case "list":
			cmd = new CommandList();
			break;
		case "reload":
			cmd = new CommandGUIReload();
			break;
		case "player":
			cmd = new CommandPlayer();
			break;
		default:
			cmd = new CommandHelp();
			break;
		}

		cmd.command(sender, args, label);
		// Always returning true stops Bukkit from sending the command's usage message.
		return true;
	}

}
