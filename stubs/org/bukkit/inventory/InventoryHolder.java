// Stand-in for the Bukkit API's InventoryHolder (no Bukkit or Spigot package can be had here).
package org.bukkit.inventory;

public interface InventoryHolder {
}
