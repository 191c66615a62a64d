// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API.items.itemActions;

import org.bukkit.event.inventory.InventoryClickEvent;

/** Cancels the click, so the item stays where it is. */
public class CancelEvent implements ItemAction {

	public void run(InventoryClickEvent event) {
		event.setCancelled(true);
	}
}
