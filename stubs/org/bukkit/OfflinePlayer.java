// Stand-in for the Bukkit API's OfflinePlayer (no Bukkit or Spigot package can be had here).
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean isOnline();

	/** The online player, or null. */
	Player getPlayer();
}
