/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class PlayerInventory extends Inventory {

	public PlayerInventory(String owner) {
		super(36, owner);
	}

	public void clear() {
		super.clear();
		Bukkit.getServer().print(title, "inventory cleared");
	}

	public void setHelmet(ItemStack item) {
		setArmour("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		setArmour("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		setArmour("leggings", item);
	}

	public void setBoots(ItemStack item) {
		setArmour("boots", item);
	}

	/**
	 * Only prints the part and the item. Nothing is stored, unlike Bukkit, where the armour slot
	 * then holds the item.
	 */
	private void setArmour(String part, ItemStack item) {
		Bukkit.getServer().print(title, part + " set to " + item);
	}
}
