/*
 * Routes the "player" admin subcommands (add, remove, list) on args[1], ignoring case. With fewer
 * than two arguments, or an unknown word, it shows player help. Handlers receive the full args
 * unchanged.
 */
package com.bellemex.headGui.adminCommands;

import com.bellemex.headGui.adminCommands.player.CommandAddPlayer;
import com.bellemex.headGui.adminCommands.player.CommandListPlayer;
import com.bellemex.headGui.adminCommands.player.CommandPlayerHelp;
import com.bellemex.headGui.adminCommands.player.CommandRemovePlayer;

import org.bukkit.command.CommandSender;

public class CommandPlayer implements Sub {

	@Override
	public void command(CommandSender sender, String[] args, String label) {
		if(args.length < 2) {
			Sub cmd = new CommandPlayerHelp();
			cmd.command(sender, args, label);
			return;
		}
		
		Sub cmd;
		switch(args[1].toLowerCase()) {
		case "remove":
			cmd = new CommandRemovePlayer();
			break;
		case "add":
			cmd = new CommandAddPlayer();
			break;
		case "list":
			cmd = new CommandListPlayer();
			break;
		default:
			cmd = new CommandPlayerHelp();
		}
		cmd.command(sender, args, label);

	}

}
