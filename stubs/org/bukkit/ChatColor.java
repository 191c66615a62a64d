// Stand-in for the Bukkit API's ChatColor (no Bukkit or Spigot package can be had here): hands on to bungeecord-chat.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
	}
}
