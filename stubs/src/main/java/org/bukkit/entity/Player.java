/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender, OfflinePlayer {

	private final String name;
	private final Location location = new Location(0, 64, 0);
	private final PlayerInventory inventory;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	/** An operator holds every node; anyone else holds the nodes given. */
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	/** The inventory open in front of the player, or null. */
	public Inventory open;

	public Player(String name) {
		this.name = name;
		this.inventory = new PlayerInventory(name);
	}

	private void print(String what) {
		Bukkit.getServer().print(name, what);
	}

	public String getName() {
		return name;
	}

	/**
	 * Bukkit denies operators a node registered with default false, while this stub grants them
	 * every node.
	 */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("to " + name, message);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		print("opens " + inventory);
	}

	public void closeInventory() {
		if (open != null) {
			print("closes \"" + open.title + "\"");
			open = null;
		}
	}

	public void setGameMode(GameMode mode) {
		print("game mode " + mode);
	}

	public World getWorld() {
		return Bukkit.getServer().world;
	}

	public Location getLocation() {
		return location;
	}

	public void setAllowFlight(boolean flight) {
		print("flight allowed " + flight);
	}

	public void setFlying(boolean flying) {
		print("flying " + flying);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Bukkit throws IllegalArgumentException for health below zero or above the maximum; this only
	 * prints.
	 */
	public void setHealth(double health) {
		print("health " + health);
	}

	public void setFoodLevel(int food) {
		print("food level " + food);
	}

	/** Adds the effect unless one of its type is active already. */
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.putIfAbsent(effect.getType(), effect) != null) {
			return false;
		}
		print("effect added: " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			print("effect removed: " + type);
		}
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().online.remove(name);
		open = null;
		print("kicked: " + reason);
	}

	public void setBanned(boolean banned) {
		Set<OfflinePlayer> list = Bukkit.getServer().banned;
		if (banned ? list.add(this) : list.remove(this)) {
			print(banned ? "banned" : "unbanned");
		}
	}
}
