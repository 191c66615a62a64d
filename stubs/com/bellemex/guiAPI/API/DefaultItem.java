// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API;

import com.bellemex.guiAPI.API.items.GuiItem;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum DefaultItem {
	BLANK;

	/** A new blank stained glass pane each time. */
	public GuiItem getItem() {
		return new GuiItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15));
	}
}
