// Stand-in for the Bukkit API's CommandSender (no Bukkit or Spigot package can be had here).
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
