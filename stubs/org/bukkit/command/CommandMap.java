// Stand-in for the Bukkit API's CommandMap (no Bukkit or Spigot package can be had here): the server's commands by
// name, which dispatches typed lines.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandMap {

	private final Map<String, Command> commands = new HashMap<String, Command>();

	/** Registers the command as fallbackPrefix:name, and by its name unless that is taken; then it keeps the first. */
	public boolean register(String fallbackPrefix, Command command) {
		String name = command.getName().toLowerCase();
		commands.put(fallbackPrefix.toLowerCase() + ":" + name, command);
		return commands.putIfAbsent(name, command) == null;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs the command that the line's first word names with the other words; false when there is none. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = getCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
