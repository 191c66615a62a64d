// Stand-in for the Bukkit API's ItemStack (no Bukkit or Spigot package can be had here): it keeps the meta that is
// set on it.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		if (meta == null) {
			meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
		}
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	/** Its display name, or else its material, then its lore if it has any. */
	@Override
	public String toString() {
		ItemMeta meta = getItemMeta();
		String name = meta.getDisplayName() != null ? meta.getDisplayName() : type.name();
		return meta.getLore() == null ? name : name + " " + meta.getLore();
	}
}
