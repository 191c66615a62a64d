// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API.items;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * The items of a GUI by inventory slot, nine slots to a row.
 */
public class ItemCollection implements InventoryHolder {

	public enum Direction {
		ACROSS
	}

	private final Map<Integer, GuiItem> items = new TreeMap<Integer, GuiItem>();

	/** Puts each item of the list, in order, into the next free slot at or after the list's first location. */
	public void addItemList(ItemList list) {
		int slot = list.getFirstLocation();
		for (GuiItem item : list.getItems()) {
			while (items.containsKey(slot)) {
				slot++;
			}
			items.put(slot, item);
		}
	}

	/** The slot of the item, or -1. */
	public int getLocation(GuiItem item) {
		for (Map.Entry<Integer, GuiItem> entry : items.entrySet()) {
			if (entry.getValue() == item) {
				return entry.getKey();
			}
		}
		return -1;
	}

	/** Puts the item into every slot from `from` to `to`. */
	public void fill(GuiItem item, int from, int to, Direction direction) {
		for (int slot = from; slot <= to; slot++) {
			items.put(slot, item);
		}
	}

	public Map<Integer, GuiItem> getItems() {
		return items;
	}

	/** Opens the items that fit into an inventory of that title and number of rows. */
	public void open(Player p, String title, int rows) {
		Inventory inventory = Bukkit.createInventory(this, rows * 9, title);
		for (Map.Entry<Integer, GuiItem> entry : items.entrySet()) {
			if (entry.getKey() < rows * 9) {
				inventory.setItem(entry.getKey(), entry.getValue().getItem());
			}
		}
		p.openInventory(inventory);
	}
}
