// Stand-in for the maker's GUI library, com.bellemex.guiAPI, which is never fetched: written from its callers.
package com.bellemex.guiAPI.preBuilt;

import com.bellemex.guiAPI.API.Gui;
import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.guiAPI.API.items.ItemCollection;
import com.bellemex.guiAPI.API.items.ItemCollection.Direction;

import java.util.Map;

import org.bukkit.entity.Player;

/**
 * A GUI framed by its border item: in the top row and the left and right columns before buildGui runs, and in a
 * bottom row under the last row used. It has as many rows as that takes, three to six.
 */
public abstract class BorderLayout extends Gui {

	private final GuiItem border;

	public BorderLayout(GuiItem border) {
		this.border = border;
	}

	@Override
	public void open(Player p) {
		ItemCollection items = new ItemCollection();
		items.fill(border, 0, 8, Direction.ACROSS);
		for (int row = 1; row < 6; row++) {
			items.fill(border, row * 9, row * 9, Direction.ACROSS);
			items.fill(border, row * 9 + 8, row * 9 + 8, Direction.ACROSS);
		}

		buildGui(p, items);

		int lastRow = 0;
		for (Map.Entry<Integer, GuiItem> entry : items.getItems().entrySet()) {
			if (entry.getValue() != border) {
				lastRow = Math.max(lastRow, entry.getKey() / 9);
			}
		}
		int rows = Math.min(6, Math.max(3, lastRow + 2));
		if (lastRow < 5) {
			items.fill(border, rows * 9 - 9, rows * 9 - 1, Direction.ACROSS);
		}
		items.open(p, name, rows);
	}
}
