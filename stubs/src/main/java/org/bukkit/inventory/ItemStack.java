/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Returns the stored meta itself, not a copy as Bukkit does, so edits show on the item without
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public boolean equals(Object other) {
		if (!(other instanceof ItemStack)) {
			return false;
		}
		ItemStack item = (ItemStack) other;
		return type == item.type && amount == item.amount && damage == item.damage && Objects.equals(meta, item.meta);
	}

	public int hashCode() {
		return Objects.hash(type, amount, damage, meta);
	}

	/** The name a player sees: the display name, else the material. */
	public String toString() {
		String name = meta == null ? null : meta.toString();
		return name != null ? name : type.name();
	}
}
