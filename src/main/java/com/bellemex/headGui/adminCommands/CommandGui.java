/*
 * Routes the "gui" admin subcommands on args[1], ignoring case, to the matching handler. With
 * fewer than two arguments, or an unknown word, it shows the GUI help instead. Each handler
 * receives the full, unchanged args and label, so args[0] is still "gui".
 */
package com.bellemex.headGui.adminCommands;

import com.bellemex.headGui.adminCommands.gui.CommandGuiCreate;
import com.bellemex.headGui.adminCommands.gui.CommandGuiDelete;
import com.bellemex.headGui.adminCommands.gui.CommandGuiDisplayMode;
import com.bellemex.headGui.adminCommands.gui.CommandGuiDisplayName;
import com.bellemex.headGui.adminCommands.gui.CommandGuiDisplayStatus;
import com.bellemex.headGui.adminCommands.gui.CommandGuiHelp;

import org.bukkit.command.CommandSender;

public class CommandGui implements Sub {

	public CommandGui() {

	}

	@Override
	public void command(CommandSender sender, String[] args, String label) {

		if (args.length < 2) {
			Sub cmd = new CommandGuiHelp();
			cmd.command(sender, args, label);
			return;
		}

		Sub cmd;
		switch (args[1].toLowerCase()) {
		case "create":
			cmd = new CommandGuiCreate();
			break;
		case "delete":
			cmd = new CommandGuiDelete();
			break;
		case "displayname":
			cmd = new CommandGuiDisplayName();
			break;
		case "displaymode":
			cmd = new CommandGuiDisplayMode();
			break;
		case "displaystatus":
			cmd = new CommandGuiDisplayStatus();
			break;
		default:
			cmd = new CommandGuiHelp();
			break;
		}
		// Exactly one handler is built fresh for each call and then run.
		cmd.command(sender, args, label);
	}

}
