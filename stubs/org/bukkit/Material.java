// Stand-in for the Bukkit API's Material (no Bukkit or Spigot package can be had here).
package org.bukkit;

public enum Material {
	SKULL_ITEM, STAINED_GLASS_PANE
}
