/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.StringJoiner;

public class Inventory {

	public final String title;
	public final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * No stacking; a full inventory loses the item, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(items).indexOf(null);
		if (slot >= 0) {
			items[slot] = item;
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}

	/** The title and each filled slot with its item's name. */
	public String toString() {
		StringJoiner slots = new StringJoiner(", ", "\"" + title + "\": ", "");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				slots.add(slot + " " + items[slot]);
			}
		}
		return slots.toString();
	}
}
