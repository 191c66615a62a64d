// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API;

import com.bellemex.guiAPI.API.items.ItemCollection;

import org.bukkit.entity.Player;

public abstract class Gui {

	/** The title of the inventory that opens; set from getName() when the GUI is registered. */
	public String name;

	protected abstract String getName();

	/** The key that GuiManager keeps the GUI under. */
	protected abstract String getReference();

	/** Called once, when the GUI is registered. */
	protected abstract void initialise(ItemCollection items);

	/** Puts the items into a fresh collection each time the GUI opens for a player. */
	protected abstract void buildGui(Player p, ItemCollection items);

	public abstract void open(Player p);
}
