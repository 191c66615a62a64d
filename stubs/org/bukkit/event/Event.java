// Stand-in for the Bukkit API's Event (no Bukkit or Spigot package can be had here).
package org.bukkit.event;

public abstract class Event {
}
