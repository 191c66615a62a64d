// Stand-in for the Bukkit API's SkullMeta (no Bukkit or Spigot package can be had here): it keeps the name of the
// head's owner.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwningPlayer(OfflinePlayer player) {
		return setOwner(player.getName());
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
