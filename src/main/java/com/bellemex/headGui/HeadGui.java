/*
 * Builds a chest-style GUI of player heads for one configured command, with its settings read from
 * the plugin config section "gui.<command>.". The constructor reads the title, display mode and
 * status flag. initialise turns each stored "uuid:rank" entry into a head, and buildGui sorts
 * those heads into online and offline groups for the viewer and places them by mode. addPlayer and
 * removePlayer update both the in-memory map and the stored list and then save the config. The
 * players map is null until initialise runs, so buildGui, addPlayer and removePlayer depend on it
 * having run first.
 */
package com.bellemex.headGui;

import com.bellemex.guiAPI.API.DefaultItem;
import com.bellemex.guiAPI.API.items.GuiItem;
import com.bellemex.guiAPI.API.items.ItemCollection;
import com.bellemex.guiAPI.API.items.ItemList;
import com.bellemex.guiAPI.API.items.itemActions.CancelEvent;
import com.bellemex.guiAPI.preBuilt.BorderLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class HeadGui extends BorderLayout {

	/**
	 * Prefix that getReference joins with the command name to form this GUI's reference.
	 */
	public static final String rootRef = "com.bellemex.headgui.";

	String displayName;
	/**
	 * Keyed by player; each value is the single head item reused on every build.
	 */
	public HashMap<OfflinePlayer, GuiItem> players;
	DisplayMode mode;
	public String command;

	/**
	 * When true, buildGui writes an ONLINE or OFFLINE lore line onto each head.
	 */
	boolean displayStatus;

	public HeadGui(GuiItem borderItem, String command) {
		super(borderItem);

		this.command = command;

		this.displayName = Main.pl.getConfig().getString("gui." + command + ".displayName");
		// As in getMode, case is ignored; valueOf throws on a missing or unknown value.
		this.mode = DisplayMode.valueOf(Main.pl.getConfig().getString("gui." + command + ".displayMode").toUpperCase());
		this.displayStatus = Main.pl.getConfig().getBoolean("gui." + command + ".displayStatus");
	}

	protected String getName() {
		return displayName;
	}

	protected String getReference() {
		return rootRef + command;
	}

	protected void initialise(ItemCollection items) {

		// Each entry is "uuid:rank"; an entry without a colon fails at split[1], a malformed UUID
		// makes UUID.fromString throw, and a rank containing a colon keeps only the text before
		// it.
		List<String> uuids = Main.pl.getConfig().getStringList("gui." + command + ".players");

		// A LinkedHashMap keeps heads in the stored list's order, and reassigning it drops any
		// heads from an earlier call.
		players = new LinkedHashMap<OfflinePlayer, GuiItem>();

		for (String entry : uuids) {
			String[] split = entry.split(":");
			OfflinePlayer player = Bukkit.getOfflinePlayer(UUID.fromString(split[0]));

			// Damage value 3 selects the player-head variant of the legacy skull item.
			ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) is.getItemMeta();

			// If setOwningPlayer throws or the server's API lacks it, the head falls back to being owned
			// by name.
			try {
				meta.setOwningPlayer(player);
			} catch (Exception | NoSuchMethodError e) {
				meta.setOwner(player.getName());
			}

			// rank player name
			meta.setDisplayName(split[1] + ": " + ChatColor.BLUE + player.getName());

			is.setItemMeta(meta);
			GuiItem guiI = new GuiItem(is);
			guiI.addAction(new CancelEvent());

			System.out.println(name + ":" + player.getName());
			players.put(player, guiI);

		}
	}

	protected void buildGui(Player p, ItemCollection items) {

		ItemList online = new ItemList();
		ItemList offline = new ItemList();

		// Each head lands in exactly one list; a player who is online but hidden from viewer p
		// falls through to the offline branch.
		for (Map.Entry<OfflinePlayer, GuiItem> entry : players.entrySet()) {
			GuiItem item = entry.getValue();
			ItemMeta im = item.getItem().getItemMeta();
			// A fresh list per head means the status line replaces the previous lore instead of
			// piling up across builds.
			List<String> lore = new ArrayList<String>();

			if (entry.getKey().isOnline()) {
				if (p.canSee(entry.getKey().getPlayer())) {
					// they are online
					if (displayStatus) {
						lore.add(ChatColor.GREEN + "ONLINE");
						im.setLore(lore);
						// The shared item stack is changed in place, so the last build sets the
						// lore every viewer sees.
						item.getItem().setItemMeta(im);
					}
					online.addItem(item);
					continue;
				}
			}
			// they are offline
			if (displayStatus) {
				lore.add(ChatColor.RED + "OFFLINE");
				im.setLore(lore);
				item.getItem().setItemMeta(im);
			}
			offline.addItem(item);
		}

		int location;
		List<GuiItem> itemL;
		GuiItem blank;
		switch (mode) {

		case ALL:
			items.addItemList(online);
			items.addItemList(offline);
			break;
		case ONLINE:
			items.addItemList(online);
			break;
		case OFFLINE:
			items.addItemList(offline);
			break;
		case SEPERATED:

			items.addItemList(online);

			// With both lists filled, location becomes the slot after the last online head,
			// rounded up to the next row start, and that row is filled with blanks; for example, a
			// last head at 12 gives 13, the loop walks to 18, slots 18 to 26 are filled, and
			// offline starts at 27.
			location = 0;

			if (online.getItems().size() != 0 && offline.getItems().size() != 0) {
				// calculate size

				itemL = online.getItems();
				location = items.getLocation(itemL.get(itemL.size() - 1)) + 1;

				for (int i = location; i % 9 != 0; i++) {
					location = i + 1;
				}

				blank = DefaultItem.BLANK.getItem();
				blank.addAction(new CancelEvent());

				items.fill(blank, location, location + 8, ItemCollection.Direction.ACROSS);

			}
			// If either list is empty, location stays 0, so the offline list's first location is
			// set to 9.
			offline.setFirstLocation(location + 9);
			items.addItemList(offline);
		}

	}

	public void addPlayer(OfflinePlayer p, String rank) {

		// recreate the head

		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

		// Colour codes are translated before use, so the stored config entry holds the translated
		// rank, not the '&' form.
		rank = org.bukkit.ChatColor.translateAlternateColorCodes('&', rank);

		SkullMeta meta = (SkullMeta) is.getItemMeta();

		try {
			meta.setOwningPlayer(p);
		} catch (Exception | NoSuchMethodError e) {
			meta.setOwner(p.getName());
		}

		// rank player name
		meta.setDisplayName(rank + ": " + ChatColor.BLUE + p.getName());

		is.setItemMeta(meta);
		GuiItem guiI = new GuiItem(is);
		guiI.addAction(new CancelEvent());

		// put replaces the head for a player already present, but the stored list still gains
		// another entry for that player.
		players.put(p, guiI);

		List<String> uuids = Main.pl.getConfig().getStringList("gui." + command + ".players");

		uuids.add(p.getUniqueId().toString() + ":" + rank);
		Main.pl.getConfig().set("gui." + command + ".players", uuids);
		Main.pl.saveConfig();
	}

	public void removePlayer(OfflinePlayer p) {
		players.remove(p);

		List<String> uuids = Main.pl.getConfig().getStringList("gui." + command + ".players");

		// The string to remove is rebuilt from getRank, so only the first matching entry goes; if
		// none matches, getRank gives "" and nothing is removed.
		uuids.remove(p.getUniqueId().toString() + ":" + getRank(p.getUniqueId() + ""));
		Main.pl.getConfig().set("gui." + command + ".players", uuids);
		Main.pl.saveConfig();

	}

	/**
	 * Only drops the command from the "commands" list; this GUI's own section and in-memory heads
	 * stay as they are.
	 */
	public void delete() {

		List<String> guis = Main.pl.getConfig().getStringList("commands");

		guis.remove(command);

		Main.pl.getConfig().set("commands", guis);
		Main.pl.saveConfig();
	}

	/**
	 * Scans the stored entries in order and returns the rank of the first one whose UUID part
	 * matches, or "" if none does.
	 */
	public String getRank(String uuid) {
		List<String> uuids = Main.pl.getConfig().getStringList("gui." + command + ".players");
		String[] split;
		for (String entry : uuids) {
			split = entry.split(":");
			if (split[0].equals(uuid)) {
				return split[1];
			}
		}
		return "";
	}

}
