// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API.items.itemActions;

import org.bukkit.event.inventory.InventoryClickEvent;

public interface ItemAction {

	void run(InventoryClickEvent event);
}
