/*
 * Contract shared by every admin subcommand handler invoked by the dispatchers.
 */
package com.bellemex.headGui.adminCommands;

import org.bukkit.command.CommandSender;

public interface Sub {

	public void command(CommandSender sender, String[] args, String label);

}
