// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.API.items;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

	private final List<GuiItem> items = new ArrayList<GuiItem>();
	private int firstLocation;

	public void addItem(GuiItem item) {
		items.add(item);
	}

	public List<GuiItem> getItems() {
		return items;
	}

	public int getFirstLocation() {
		return firstLocation;
	}

	public void setFirstLocation(int firstLocation) {
		this.firstLocation = firstLocation;
	}
}
