// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API;

import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.guiAPI.API.items.ItemCollection;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GuiManager implements Listener {

	private static final Map<String, Gui> guis = new HashMap<String, Gui>();

	static {
		Bukkit.getPluginManager().registerEvents(new GuiManager());
	}

	public static void registerGui(Gui gui) {
		gui.name = gui.getName();
		gui.initialise(new ItemCollection());
		guis.put(gui.getReference(), gui);
	}

	/** The GUI registered under that reference, or null. */
	public static Gui getGui(String reference) {
		return guis.get(reference);
	}

	public static void removeGui(Gui gui) {
		guis.remove(gui.getReference());
	}

	/** A click in an open GUI runs the actions of the item in that slot. */
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if (event.getInventory().getHolder() instanceof ItemCollection) {
			GuiItem item = ((ItemCollection) event.getInventory().getHolder()).getItems().get(event.getSlot());
			if (item != null) {
				item.click(event);
			}
		}
	}
}
