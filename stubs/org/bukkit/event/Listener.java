// Stand-in for the Bukkit API's Listener (no Bukkit or Spigot package can be had here).
package org.bukkit.event;

public interface Listener {
}
