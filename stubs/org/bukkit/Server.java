// Stand-in for the Bukkit API's Server (no Bukkit or Spigot package can be had here).
package org.bukkit;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {

	/** The one player of that UUID. */
	OfflinePlayer getOfflinePlayer(UUID id);

	/** The one player of that name; a name never seen gets the offline-mode UUID of that name. */
	OfflinePlayer getOfflinePlayer(String name);

	CommandSender getConsoleSender();

	PluginManager getPluginManager();
}
