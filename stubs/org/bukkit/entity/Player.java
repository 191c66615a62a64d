// Stand-in for the Bukkit API's Player (no Bukkit or Spigot package can be had here): one object a UUID, that the
// server sets online or offline and prints what it is sent and what opens for it.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements OfflinePlayer, CommandSender {

	private final UUID id;
	private final String name;
	private final PrintStream out;
	private boolean online;
	private boolean op;
	private Inventory openInventory;

	public Player(UUID id, String name, PrintStream out) {
		this.id = id;
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public Player getPlayer() {
		return online ? this : null;
	}

	/** An op has every permission, and nobody else has any. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Nobody is hidden here. */
	public boolean canSee(Player player) {
		return true;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/** Prints the inventory as the player sees it: its title, then row by row each filled slot. */
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		out.println("[" + name + "] opens \"" + inventory.getTitle() + "\", " + inventory.getSize() / 9 + " rows:");
		for (int row = 0; row < inventory.getSize() / 9; row++) {
			StringBuilder line = new StringBuilder("  row " + row);
			for (int slot = row * 9; slot < row * 9 + 9; slot++) {
				ItemStack item = inventory.getItem(slot);
				if (item != null) {
					line.append(" | ").append(slot).append(' ').append(item);
				}
			}
			out.println(line);
		}
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
