// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API.items;

import com.bellemex.guiAPI.API.items.itemActions.ItemAction;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GuiItem {

	private final ItemStack item;
	private final List<ItemAction> actions = new ArrayList<ItemAction>();

	public GuiItem(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public void addAction(ItemAction action) {
		actions.add(action);
	}

	public void click(InventoryClickEvent event) {
		for (ItemAction action : actions) {
			action.run(event);
		}
	}
}
