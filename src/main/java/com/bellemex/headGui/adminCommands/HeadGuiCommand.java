package com.bellemex.headGui.adminCommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HeadGuiCommand implements CommandExecutor {

	/**
	 * Always returns true, so Bukkit never prints the usage message. args[0] picks the subcommand,
	 * ignoring case.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 0) {
			Sub cms = new CommandHelp();
			cms.command(sender, args, label);
			return true;
		}

		Sub cms;
		switch (args[0].toLowerCase()) {
		case "gui":
			cms = new CommandGui();
			break;
		case "list":
			cms = new CommandList();
			break;
		case "reload":
			cms = new CommandGUIReload();
			break;
		case "player":
			cms = new CommandPlayer();
			break;
		default:
			cms = new CommandHelp();
			break;
		}

		cms.command(sender, args, label);
		return true;
	}

}
