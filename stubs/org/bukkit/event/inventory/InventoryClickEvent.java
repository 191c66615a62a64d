// Stand-in for the Bukkit API's InventoryClickEvent (no Bukkit or Spigot package can be had here).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, int slot) {
		this.inventory = inventory;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
