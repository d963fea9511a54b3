/*
 * Adds a chest-style staff menu to a Bukkit server. A command opens the main menu, and clicks on
 * its items lead to submenus that change game mode, world time, flight, health, hunger and potion
 * effects, spawn mobs, or kick, ban and unban players. Menu items are built once as instance
 * fields through setMeta, and onEnable places them at fixed slots in static inventories. The click
 * handler tells menus apart by comparing the clicked-in inventory with those static fields, and
 * tells items apart by ItemStack.equals against the same item fields. Two repeating tasks refill
 * the kick, ban and unban menus with named player heads once a second, while speed and jump use a
 * two-step flow through speedlist and jumplist.
 */
package adminmenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Serves as both the plugin main class and its own event listener; onEnable registers this same
 * instance, so the lists and item fields below are shared by the command handler and the click
 * handler.
 */
public class adminmenu extends JavaPlugin implements Listener {
	
	/**
	 * Names of players who switched flight on through the Tools menu; the fly button turns flight
	 * off for names already here and on for everyone else, adding or removing the name as it goes.
	 */
	List<String> flylist = new ArrayList<String>(); //Ativar e desativar
	/**
	 * Holds a player's name between clicking Speed in the effects menu and picking a level; the
	 * level menu applies SPEED only while the name is here, then removes it.
	 */
	List<String> speedlist = new ArrayList<String>(); //Jogadores escolhendo o nivel de velocidade
	/**
	 * Same pending-choice list as speedlist, but for JUMP; choosing one effect clears the name
	 * from the other list.
	 */
	List<String> jumplist = new ArrayList<String>(); //Jogadores escolhendo o nivel de pulo
	
	/**
	 * Empty stack written into each of the four armour slots when the player clears their
	 * inventory.
	 */
	private ItemStack air = new ItemStack(Material.AIR);
	
	/* Menu Principal */
	
	private ItemStack gamemode = setMeta(new ItemStack(Material.CHEST), ChatColor.GOLD + "Gamemode" /* nome do item */, 
			Arrays.asList("Select gamemode" /* descrição do item */));
	
 	/**
 	 * Every menu item is recognised later by ItemStack.equals, which compares type, data value,
 	 * amount and meta, so the display name and lore set here are part of how a click is matched;
 	 * both the menu slot and the matching code use this same field, so a text change stays
 	 * consistent.
 	 */
 	private ItemStack time = setMeta(new ItemStack(Material.WATCH), ChatColor.GOLD + "Time in the world" /* nome do item */, 
 			Arrays.asList("Select time" /* descrição do item */));
	
	private ItemStack tools = setMeta(new ItemStack(Material.COMMAND), ChatColor.GOLD + "Tools" /* nome do item */,
			Arrays.asList("Tools to help you" /* descrição do item */));
	
	private ItemStack effects = setMeta(new ItemStack(Material.BREWING_STAND_ITEM), ChatColor.DARK_PURPLE + "Effects" /* nome do item */, 
			Arrays.asList("Effects basics" /* descrição do item */));
	
	private ItemStack spawn = setMeta(new ItemStack(Material.MOB_SPAWNER), ChatColor.GREEN + "Spawn mobs" /* nome do item */, 
			Arrays.asList("Spawn mobs in your location" /* descrição do item */));
	
	/**
	 * The only main-menu button whose check also accepts the admintoolsmenuall permission, the
	 * same one the kick, ban and unban buttons accept.
	 */
	private ItemStack admintools = setMeta(new ItemStack(Material.PAINTING), ChatColor.GOLD + "Admin tools" /* nome do item */, 
			Arrays.asList("Kick, Ban and Unban players" /* descrição do item */));
	
	/* Gamemode Menu */
	
	private ItemStack creative = setMeta(new ItemStack(Material.STONE), ChatColor.DARK_GREEN + "Creative" /* nome do item */, 
			Arrays.asList("Set gamemode to creative" /* descrição do item */));
	
	/**
	 * The three game-mode buttons differ in material and name, so equals never confuses one with
	 * another.
	 */
	private ItemStack survival = setMeta(new ItemStack(Material.GRASS), ChatColor.GRAY + "Survival" /* nome do item */, 
			Arrays.asList("Set gamemode to survival" /* descrição do item */));
	
	private ItemStack adventure = setMeta(new ItemStack(Material.GLASS), ChatColor.AQUA + "Adventure" /* nome do item */, 
			Arrays.asList("Set gamemode to adventure" /* descrição do item */));
	
	/* Time Menu */
	
	private ItemStack am6 = setMeta(new ItemStack(Material.WOOL), ChatColor.YELLOW + "6:00 AM" /* nome do item */, 
			Arrays.asList("Set time to 6:00 O'Clock" /* descrição do item */));
	 
	/**
	 * Each time button has its own display name and wool data value; either difference is enough
	 * for equals to tell it apart from the others.
	 */
	private ItemStack am9 = setMeta(new ItemStack(Material.WOOL, 0, (short) 9), ChatColor.YELLOW + "9:00 AM" /* nome do item */, 
			Arrays.asList("Set time to 9:00 O'Clock" /* descrição do item */));
	 
	private ItemStack pm12 = setMeta(new ItemStack(Material.WOOL, 0, (short) 1), ChatColor.YELLOW + "12:00 PM" /* nome do item */, 
			Arrays.asList("Set time to 12:00 O'Clock" /* descrição do item */));
	 
	private ItemStack pm3 = setMeta(new ItemStack(Material.WOOL, 0, (short) 11), ChatColor.YELLOW + "3:00 PM" /* nome do item */, 
			Arrays.asList("Set time to 15:00 O'Clock" /* descrição do item */));
	 
	private ItemStack pm6 = setMeta(new ItemStack(Material.WOOL, 0, (short) 14), ChatColor.YELLOW + "6:00 PM" /* nome do item */, 
			Arrays.asList("Set time to 18:00 O'Clock" /* descrição do item */));
	 
	private ItemStack pm9 = setMeta(new ItemStack(Material.WOOL, 0, (short) 8), ChatColor.YELLOW + "9:00 PM" /* nome do item */, 
			Arrays.asList("Set time to 21:00 O'Clock" /* descrição do item */));
	 
	private ItemStack am12 = setMeta(new ItemStack(Material.WOOL, 0, (short) 0), ChatColor.YELLOW + "12:00 AM" /* nome do item */, 
			Arrays.asList("Set time to 24:00 O'Clock" /* descrição do item */));
	 
	private ItemStack am3 = setMeta(new ItemStack(Material.WOOL, 0, (short) 7), ChatColor.YELLOW + "3:00 AM" /* nome do item */, 
			Arrays.asList("Set time to 3:00 O'Clock" /* descrição do item */));
	
	/* Tools Menu */
	
	private ItemStack fly = setMeta(new ItemStack(Material.FEATHER), ChatColor.YELLOW + "Fly" /* nome do item */, 
			Arrays.asList("Set fly mode on/off" /* descrição do item */));
	
	/**
	 * Clears both the main inventory and the armour slots when clicked.
	 */
	private ItemStack invclear = setMeta(new ItemStack(Material.FIRE), ChatColor.RED + "Inventory Clear" /* nome do item */, 
			Arrays.asList("Clear your inventory" /* descrição do item */));
	
	/**
	 * Restores health to 20.0 when clicked; a separate button handles hunger.
	 */
	private ItemStack heal = setMeta(new ItemStack(Material.GOLDEN_APPLE), ChatColor.AQUA + "HEAL!" /* nome do item */, 
			Arrays.asList("Heal yourself!" /* descrição do item */));
	
	private ItemStack feed = setMeta(new ItemStack(Material.COOKED_CHICKEN), ChatColor.DARK_AQUA + "FEED!" /* nome do item */, 
			Arrays.asList("Feed yourself!" /* descrição do item */));
	
	/* Effects Menu */
	
	private ItemStack speedP = setMeta(new ItemStack(Material.POTION, 1, (short) 8194), ChatColor.AQUA + "Speed" /* nome do item */, 
			Arrays.asList("Speed effect and levels" /* descrição do item */));
	
	/**
	 * The potion data value only changes the icon's look; the click handler never reads it and
	 * compares the whole stack instead.
	 */
	private ItemStack jumpP = setMeta(new ItemStack(Material.POTION, 1, (short) 8203), ChatColor.GREEN + "Jump" /* nome do item */, 
			Arrays.asList("Jump effect and levels" /* descrição do item */));
	
	private ItemStack nightP = setMeta(new ItemStack(Material.POTION, 1, (short) 8230), ChatColor.DARK_AQUA + "Night Vision" /* nome do item */, 
			Arrays.asList("Night Vision effect" /* descrição do item */));
	
	/**
	 * ITALIC is a formatting code rather than a colour, so this name is shown in italics in the
	 * default colour.
	 */
	private ItemStack invisP = setMeta(new ItemStack(Material.POTION, 1, (short) 8238), ChatColor.ITALIC + "Invisibility" /* nome do item */, 
			Arrays.asList("Invisible effect" /* descrição do item */));
	
	/**
	 * Removes every active effect on the player, whatever gave it.
	 */
	private ItemStack effectclear = setMeta(new ItemStack(Material.MILK_BUCKET), ChatColor.LIGHT_PURPLE + "Effects Clear" /* nome do item */, 
			Arrays.asList("Clear all your effects" /* descrição do item */));
	
	/* Mobs Menu */
	
	private ItemStack spawncreeper = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 50), ChatColor.DARK_GRAY + "Spawn Creeper", 
			Arrays.asList("Spawn a Creeper" /* descrição do item */));
	
	/**
	 * Each spawn egg carries its own data value for the icon, but the click handler never uses it
	 * to choose the mob; every branch names its EntityType directly.
	 */
	private ItemStack spawnskeleton = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 51), ChatColor.DARK_GRAY + "Spawn Skeleton", 
			Arrays.asList("Spawn a Skeleton" /* descrição do item */));
	
	private ItemStack spawnspider = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 52), ChatColor.DARK_GRAY + "Spawn Spider", 
			Arrays.asList("Spawn a Spider" /* descrição do item */));
	
	private ItemStack spawnzombie = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 54), ChatColor.DARK_GRAY + "Spawn Zombie", 
			Arrays.asList("Spawn a Zombie" /* descrição do item */));
	
	private ItemStack spawnslime = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 55), ChatColor.DARK_GRAY + "Spawn Slime", 
			Arrays.asList("Spawn a Slime" /* descrição do item */));
	
	private ItemStack spawnghast = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 56), ChatColor.DARK_GRAY + "Spawn Ghast", 
			Arrays.asList("Spawn a Ghast" /* descrição do item */));
	
	private ItemStack spawnzombiepig = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 57), ChatColor.DARK_GRAY + "Spawn Zombie Pigman", 
			Arrays.asList("Spawn a Zombie Pigman" /* descrição do item */));
	
	private ItemStack spawnenderman = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 58), ChatColor.DARK_GRAY + "Spawn Enderman", 
			Arrays.asList("Spawn a Enderman" /* descrição do item */));
	
	private ItemStack spawncavespider = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 59), ChatColor.DARK_GRAY + "Spawn Cave Spider", 
			Arrays.asList("Spawn a Cave Spider" /* descrição do item */));
	
	private ItemStack spawnsilverfish = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 60), ChatColor.DARK_GRAY + "Spawn Silverfish", 
			Arrays.asList("Spawn a Silverfish" /* descrição do item */));
	
	private ItemStack spawnblaze = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 61), ChatColor.DARK_GRAY + "Spawn Blaze", 
			Arrays.asList("Spawn a Blaze" /* descrição do item */));
	
	private ItemStack spawnmagmacube = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 62), ChatColor.DARK_GRAY + "Spawn Magma Cube", 
			Arrays.asList("Spawn a Magma Cube" /* descrição do item */));
	
	private ItemStack spawnbat = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 65), ChatColor.DARK_GRAY + "Spawn Bat", 
			Arrays.asList("Spawn a Bat" /* descrição do item */));
	
	private ItemStack spawnwitch = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 66), ChatColor.DARK_GRAY + "Spawn Witch", 
			Arrays.asList("Spawn a Witch" /* descrição do item */));
	
	private ItemStack spawnpig = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 90), ChatColor.DARK_GRAY + "Spawn Pig", 
			Arrays.asList("Spawn a Pig" /* descrição do item */));
	
	private ItemStack spawnsheep = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 91), ChatColor.DARK_GRAY + "Spawn Sheep", 
			Arrays.asList("Spawn a Sheep" /* descrição do item */));
	
	private ItemStack spawncow = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 92), ChatColor.DARK_GRAY + "Spawn Cow", 
			Arrays.asList("Spawn a Cow" /* descrição do item */));
	
	private ItemStack spawnchicken = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 93), ChatColor.DARK_GRAY + "Spawn Chicken", 
			Arrays.asList("Spawn a Chicken" /* descrição do item */));
	
	private ItemStack spawnsquid = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 94), ChatColor.DARK_GRAY + "Spawn Squid", 
			Arrays.asList("Spawn a Squid" /* descrição do item */));
	
	private ItemStack spawnwolf = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 95), ChatColor.DARK_GRAY + "Spawn Wolf", 
			Arrays.asList("Spawn a Wolf" /* descrição do item */));
	
	/**
	 * Named only "Spawn Mushroom", while its branch spawns a MUSHROOM_COW.
	 */
	private ItemStack spawnmushroom = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 96), ChatColor.DARK_GRAY + "Spawn Mushroom", 
			Arrays.asList("Spawn a Mushroom Cow" /* descrição do item */));
	
	private ItemStack spawnocelot = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 98), ChatColor.DARK_GRAY + "Spawn Ocelot", 
			Arrays.asList("Spawn a Ocelot" /* descrição do item */));
	
	/**
	 * As with every egg, the name and data value only make the stack unique for equals; the horse
	 * itself comes from EntityType.HORSE in the handler.
	 */
	private ItemStack spawnhorse = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 100), ChatColor.DARK_GRAY + "Spawn Horse", 
			Arrays.asList("Spawn a Horse" /* descrição do item */));
	
	private ItemStack spawnvillager = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 120), ChatColor.DARK_GRAY + "Spawn Villager", 
			Arrays.asList("Spawn a Villager" /* descrição do item */));
	
	/* Extra Menu */
	
	private ItemStack extramobsitem = setMeta(new ItemStack(Material.ENDER_CHEST), ChatColor.YELLOW + "Extra Mobs" /* nome do item */, 
			Arrays.asList("Extra mobs to spawn" /* descrição do item */));
	
	/**
	 * An egg with data value 0, told apart from the other eggs by its data value and name; the
	 * spawned GIANT type comes from the click handler.
	 */
	private ItemStack spawngiant = setMeta(new ItemStack(Material.MONSTER_EGG, 1, (short) 0), ChatColor.DARK_RED + "Spawn Giant", 
			Arrays.asList("Spawn a GIANT Zombie" /* descrição do item */));
	
	/**
	 * A skull item with data value 1 is used as the icon; the handler spawns a WITHER for it.
	 */
	private ItemStack spawnwither = setMeta(new ItemStack(Material.SKULL_ITEM, 1,(short) 1), ChatColor.DARK_RED + "Spawn Wither", 
			Arrays.asList("Spawn a Wither" /* descrição do item */));
	
	private ItemStack spawnenderdragon = setMeta(new ItemStack(Material.DRAGON_EGG), ChatColor.DARK_RED + "Spawn EnderDragon", 
			Arrays.asList("Spawn a Ender DRAGON" /* descrição do item */));
	
	private ItemStack spawncrystal = setMeta(new ItemStack(Material.BEACON), ChatColor.DARK_RED + "Spawn Crystal", 
			Arrays.asList("Spawn a Ender Crystal" /* descrição do item */));
	
	/**
	 * Extra-menu items use block and item icons instead of eggs; each is matched by equals just
	 * like the others.
	 */
	private ItemStack spawnirongolem = setMeta(new ItemStack(Material.IRON_BLOCK), ChatColor.DARK_RED + "Spawn Iron Golem", 
			Arrays.asList("Spawn a Iron Golem" /* descrição do item */));
	
	private ItemStack spawnsnowgolem = setMeta(new ItemStack(Material.SNOW_BLOCK), ChatColor.DARK_RED + "Spawn Snow Golem", 
			Arrays.asList("Spawn a Snow Golem" /* descrição do item */));
	
	/* Admin Menu */
	
	private ItemStack kick = setMeta(new ItemStack(Material.LEATHER_BOOTS), ChatColor.GOLD + "Kick players", 
			Arrays.asList("Kick players online in the server" /* descrição do item */));
	
	/**
	 * Opens a menu of online players' heads; clicking a head kicks and bans that player.
	 */
	private ItemStack ban = setMeta(new ItemStack(Material.LAVA), ChatColor.GOLD + "Ban players", 
			Arrays.asList("Ban players online in the server" /* descrição do item */));
	
	private ItemStack unban = setMeta(new ItemStack(Material.WATER), ChatColor.GOLD + "Unban players", 
			Arrays.asList("Unban players in banlist in the server" /* descrição do item */));
	
	/* Effect Level */
	
	private ItemStack L1 = setMeta(new ItemStack(Material.POTION, 1), ChatColor.GREEN + "Level 1", 
			Arrays.asList("Effect level 1" /* descrição do item */));
	
	/**
	 * Level items differ in stack amount as well as name: Level n is a stack of n potions, so the
	 * number on the icon equals the level, and the handler maps Level n to amplifier n - 1.
	 */
	private ItemStack L2 = setMeta(new ItemStack(Material.POTION, 2), ChatColor.GREEN + "Level 2", 
			Arrays.asList("Effect level 2" /* descrição do item */));
	
	private ItemStack L3 = setMeta(new ItemStack(Material.POTION, 3), ChatColor.GREEN + "Level 3", 
			Arrays.asList("Effect level 3" /* descrição do item */));
	
	private ItemStack L4 = setMeta(new ItemStack(Material.POTION, 4), ChatColor.GREEN + "Level 4", 
			Arrays.asList("Effect level 4" /* descrição do item */));
	
	private ItemStack L5 = setMeta(new ItemStack(Material.POTION, 5), ChatColor.GREEN + "Level 5", 
			Arrays.asList("Effect level 5" /* descrição do item */));
	
	private ItemStack L6 = setMeta(new ItemStack(Material.POTION, 6), ChatColor.GREEN + "Level 6", 
			Arrays.asList("Effect level 6" /* descrição do item */));
	
	private ItemStack L7 = setMeta(new ItemStack(Material.POTION, 7), ChatColor.GREEN + "Level 7", 
			Arrays.asList("Effect level 7" /* descrição do item */));
	
	private ItemStack L8 = setMeta(new ItemStack(Material.POTION, 8), ChatColor.GREEN + "Level 8", 
			Arrays.asList("Effect level 8" /* descrição do item */));
	
	private ItemStack L9 = setMeta(new ItemStack(Material.POTION, 9), ChatColor.GREEN + "Level 9", 
			Arrays.asList("Effect level 9" /* descrição do item */));
	
	/**
	 * A stack of ten potions; the handler gives amplifier 9 for it.
	 */
	private ItemStack L10 = setMeta(new ItemStack(Material.POTION, 10), ChatColor.GREEN + "Level 10", 
			Arrays.asList("Effect level 10" /* descrição do item */));
	   
	/**
	 * One Back item is shared by every submenu; where it leads depends on which inventory section
	 * of onInventoryClick matched, e.g. the effect level menu returns to the effects menu and the
	 * extra mobs menu to the spawn menu.
	 */
	private ItemStack back = setMeta(new ItemStack(Material.BOOK), ChatColor.GREEN + "Back", Arrays.asList("Back to menu"));
	
	/**
	 * Names and describes a stack in place and returns that same stack, so each field above can be
	 * built in one expression. It returns null and leaves the stack alone when the item is null or
	 * AIR, or when both name and lore are null; every call in this class passes a non-air item
	 * with both texts, so each field receives its stack back. A null name or a null lore alone
	 * leaves that part of the meta unchanged.
	 */
	public static ItemStack setMeta(ItemStack item, String name, List<String> lore) { 
		// AIR is excluded before getItemMeta is called, since Bukkit gives no editable meta for an
		// AIR stack.
		if (item != null && item.getType() != Material.AIR && (name != null || lore != null)) {
			ItemMeta im = item.getItemMeta();
			if (name != null) {
				im.setDisplayName(name);
			}
			if (lore != null) {
				im.setLore(lore);
			}
			// getItemMeta hands out a copy, so the new name and lore take effect only once written
			// back here.
			item.setItemMeta(im);
			return item;
		}
		return null;
	}
	  
	/**
	 * Registers the listener, starts the two head-refresh tasks and fills every static menu with
	 * its items. Slots are zero-based; the nine-slot menus put Back in slot 8, the end of the row,
	 * while the 27-slot spawn menu and the 18-slot level menu put it in 26 and 17, the last slot
	 * of their last row.
	 */
	public void onEnable() {
		getLogger().info("StaffMenu has been actived!");
		// Without this registration onInventoryClick is never called, and nothing would stop items
		// being taken out of the menus.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		// Runs on the main server thread with no initial delay and then every 20 ticks, once a
		// second at the normal 20 ticks per second, so the kick and ban menus follow players
		// joining and leaving.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				// Both menus are emptied first so each run rebuilds them from the current online
				// players instead of adding to the previous run's heads.
				kickmenu.clear();
				banmenu.clear();
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					// A skull item with data value 3 named after the player; the kick and ban
					// handlers rebuild this same stack to match a clicked head back to a player,
					// so type, data value, amount and name must stay identical in all three
					// places.
					ItemStack playerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					ItemMeta playerItemMeta = playerItem.getItemMeta();
					playerItemMeta.setDisplayName(players.getName());
					playerItem.setItemMeta(playerItemMeta);
					// Skips a head already present under the same name, so one pass never lists a
					// name twice.
					if (!kickmenu.contains(playerItem)) {
						kickmenu.addItem(playerItem);
					}
					// The ban menu gets its own check and addItem call because the two inventories
					// are separate objects with separate contents.
					if (!banmenu.contains(playerItem)) {
						banmenu.addItem(playerItem);
					}
				}
			}
		}, 0, 20);
		// Same refresh for the unban menu, built from the server's banned-player list instead of
		// online players, so banned players who are offline can still be chosen.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				// Emptied each second, so a player unbanned since the last run disappears from the
				// menu within a second.
				unbanmenu.clear();
				for (OfflinePlayer players : Bukkit.getServer().getBannedPlayers()) {
					ItemStack playerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					ItemMeta playerItemMeta = playerItem.getItemMeta();
					playerItemMeta.setDisplayName(players.getName());
					playerItem.setItemMeta(playerItemMeta);
					// The head is built exactly as in the other task and the unban click handler,
					// so equals can match it later.
					if (!unbanmenu.contains(playerItem)) {
						unbanmenu.addItem(playerItem);
					}
				}
			}
		}, 0, 20);
		/* ITENS DA MENU PRINCIPAL */
		menu.setItem(0, gamemode);
		// The main menu holds six buttons in slots 0 to 5; the handler matches by item rather than
		// slot, so moving a button to another slot needs no change there.
		menu.setItem(1, time);
		menu.setItem(2, tools);
		menu.setItem(3, effects);
		menu.setItem(4, spawn);
		menu.setItem(5, admintools);
		/* ITENS DA MENU DO GAMEMODE */
		gamemodemenu.setItem(0, survival);
		// Survival, creative and adventure fill slots 0 to 2; slots 3 to 7 stay empty.
		gamemodemenu.setItem(1, creative);
		gamemodemenu.setItem(2, adventure);
		// The shared Back item; in this menu the handler sends it to the main menu.
		gamemodemenu.setItem(8, back);
		/* ITENS DA MENU DO TEMPO */
		timemenu.setItem(0, am6);
		// Eight time buttons fill slots 0 to 7 in clock order, three in-game hours apart, with
		// Back in slot 8.
		timemenu.setItem(1, am9);
		timemenu.setItem(2, pm12);
		timemenu.setItem(3, pm3);
		timemenu.setItem(4, pm6);
		timemenu.setItem(5, pm9);
		timemenu.setItem(6, am12);
		timemenu.setItem(7, am3);
		timemenu.setItem(8, back);
		/* ITENS DA MENU DO TOOLS */
		toolsmenu.setItem(0, fly);
		// Tools fill slots 0 to 3, leaving 4 to 7 empty.
		toolsmenu.setItem(1, invclear);
		toolsmenu.setItem(2, heal);
		toolsmenu.setItem(3, feed);
		toolsmenu.setItem(8, back);
		/* ITENS DA MENU DO EFFECTS */
		effectsmenu.setItem(0, speedP);
		// Speed, jump, night vision and invisibility sit in slots 0 to 3; slots 4 to 6 stay empty
		// and the clear button sits in slot 7.
		effectsmenu.setItem(1, jumpP);
		effectsmenu.setItem(2, nightP);
		effectsmenu.setItem(3, invisP);
		effectsmenu.setItem(7, effectclear);
		effectsmenu.setItem(8, back);
		/* ITENS DA MENU DO SPAWN-MOBS */
		spawnmenu.setItem(0, spawncreeper);
		// Mob eggs fill slots 0 to 23 of the 27-slot menu; slot 24 stays empty, the extra-mobs
		// link sits at 25 and Back at 26.
		spawnmenu.setItem(1, spawnskeleton);
		spawnmenu.setItem(2, spawnspider);
		spawnmenu.setItem(3, spawnzombie);
		spawnmenu.setItem(4, spawnslime);
		spawnmenu.setItem(5, spawnghast);
		spawnmenu.setItem(6, spawnzombiepig);
		spawnmenu.setItem(7, spawnenderman);
		spawnmenu.setItem(8, spawncavespider);
		spawnmenu.setItem(9, spawnsilverfish);
		spawnmenu.setItem(10, spawnblaze);
		spawnmenu.setItem(11, spawnmagmacube);
		spawnmenu.setItem(12, spawnbat);
		spawnmenu.setItem(13, spawnwitch);
		spawnmenu.setItem(14, spawnpig);
		spawnmenu.setItem(15, spawnsheep);
		spawnmenu.setItem(16, spawncow);
		spawnmenu.setItem(17, spawnchicken);
		spawnmenu.setItem(18, spawnsquid);
		spawnmenu.setItem(19, spawnwolf);
		spawnmenu.setItem(20, spawnmushroom);
		spawnmenu.setItem(21, spawnocelot);
		spawnmenu.setItem(22, spawnhorse);
		spawnmenu.setItem(23, spawnvillager);
		// Opens the second spawn menu, guarded by its own permission check in the click handler.
		spawnmenu.setItem(25, extramobsitem);
		spawnmenu.setItem(26, back);
		/* ITENS DA MENU DO EXTRA */
		extramobs.setItem(0, spawnirongolem);
		// Six extra mobs in slots 0 to 5 with Back in slot 8.
		extramobs.setItem(1, spawnsnowgolem);
		extramobs.setItem(2, spawngiant);
		extramobs.setItem(3, spawnwither);
		extramobs.setItem(4, spawnenderdragon);
		extramobs.setItem(5, spawncrystal);
		extramobs.setItem(8, back);
		/* ITENS DA MENU ADMIN TOOLS */
		admintoolsmenu.setItem(0, kick);
		// Kick, ban and unban in slots 0 to 2; the player-head menus they open get their content
		// only from the refresh tasks.
		admintoolsmenu.setItem(1, ban);
		admintoolsmenu.setItem(2, unban);
		admintoolsmenu.setItem(8, back);
		/* ITENS PARA NIVEL DE EFEITOS */
		effectlevel.setItem(0, L1);
		// Ten level items take slots 0 to 9, so Level 10 starts the second row of the 18-slot
		// inventory.
		effectlevel.setItem(1, L2);
		effectlevel.setItem(2, L3);
		effectlevel.setItem(3, L4);
		effectlevel.setItem(4, L5);
		effectlevel.setItem(5, L6);
		effectlevel.setItem(6, L7);
		effectlevel.setItem(7, L8);
		effectlevel.setItem(8, L9);
		effectlevel.setItem(9, L10);
		// Slot 17 is the last slot of the 18-slot level menu.
		effectlevel.setItem(17, back);
	}
	
	
	public void onDisable() {
		getLogger().info("StaffMenu has been desactived!");
	}
	
	/*MENUS*/
	
	public static Inventory menu = Bukkit.createInventory(null, 9, "Staff Menu");
	/**
	 * The menus are static and created with no holder, so each exists once for the whole server:
	 * every player who opens one sees the same Inventory object, and the click handler identifies
	 * a menu by equality with these fields. The second argument is the slot count and must be a
	 * multiple of nine; the third is the title.
	 */
	public static Inventory gamemodemenu = Bukkit.createInventory(null, 9, "Gamemode menu");
	public static Inventory timemenu = Bukkit.createInventory (null, 9, "Time in the world");
	public static Inventory toolsmenu = Bukkit.createInventory(null, 9, "Tools menu");
	public static Inventory effectsmenu = Bukkit.createInventory(null, 9, "Effects menu");
	/**
	 * The 27 slots of the spawn menu hold 24 eggs, the extra-mobs link and Back.
	 */
	public static Inventory spawnmenu = Bukkit.createInventory(null, 27, "Spawn mobs menu");
	public static Inventory extramobs = Bukkit.createInventory(null, 9, "Extra mobs");
	/**
	 * Eighteen slots, two rows, to fit ten level items plus Back in the last slot.
	 */
	public static Inventory effectlevel = Bukkit.createInventory(null, 18, "Effect level");
	public static Inventory admintoolsmenu = Bukkit.createInventory(null, 9, "Admin tools menu");
	/**
	 * The three player-head menus use 54 slots, the largest chest size; once a menu is full,
	 * addItem returns the extra heads and the refresh tasks do nothing with them, so they are not
	 * shown.
	 */
	public static Inventory banmenu = Bukkit.createInventory(null, 54, "Ban menu");
	public static Inventory kickmenu = Bukkit.createInventory(null, 54, "Kick menu");
	public static Inventory unbanmenu = Bukkit.createInventory(null, 54, "Unban menu");
	
	/*COMANDOS*/
	  
	public boolean onCommand (CommandSender sender, Command command, String Label, String[] args) {
	    Player jogador = (Player) sender;
	    // Label is the alias actually typed, and any of these five names opens the main menu; for
	    // any other label the method returns false.
	    if(Label.equalsIgnoreCase("staffmenu") || Label.equalsIgnoreCase("menus") || Label.equalsIgnoreCase("sm") || Label.equalsIgnoreCase("staffm") || Label.equalsIgnoreCase("menustaff")) {
	      // Either the menu permission or the all permission is enough; a new Permissions instance
	      // is created only to read those two fields.
	      if(sender.hasPermission(new Permissions().menu) || sender.hasPermission(new Permissions().all)) {
	    	  jogador.openInventory(menu);
	      } else {
	        jogador.sendMessage(ChatColor.RED + "You don't have permission to acces Staff Menu");
	      }
	      // Returns true even after a denial, since the red message has already answered the
	      // sender.
	      return true;
	    } 
	    return false;
	  }
	
    /**
     * Handles every inventory click on the server and routes it by comparing the clicked-in
     * inventory with each static menu. The sections are separate ifs rather than else-ifs, but
     * each compares against the inventory captured at the start, so opening a submenu inside one
     * section does not trigger the next section in the same click. Most paths cancel the event so
     * menu items cannot be taken or moved.
     */
    @EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		// The stack in the clicked slot; null when the click lands outside any slot, and then the
		// handler returns at once.
		ItemStack clicked = event.getCurrentItem();
		// The top inventory of the open view, even when the click lands in the player's own
		// inventory below; such clicks match no menu item and fall to a catch-all else where a
		// menu has one, which cancels them, so players also cannot move their own items while such
		// a menu is open.
		Inventory inventory = event.getInventory();
		if (clicked == null) { 
			return;
		}
		// Potion duration in ticks: 999999 / 20 = 49999.95 seconds, about 13.9 hours of game time
		// at 20 ticks per second.
		int inf = 999999;
		/*MENU DO STAFF*/
		    if(menu.equals(inventory)) {
			    // Each main-menu button checks its own permission or the all permission; with it
			    // the submenu opens, without it the menu closes and a red message explains. Both
			    // outcomes cancel the click, so the button stays in the menu.
			    if(clicked.equals(gamemode)) {
			      if(player.hasPermission(new Permissions().gamemodemenu) || player.hasPermission(new Permissions().all)) {
			        player.closeInventory();
			        // The local inventory variable still refers to the main menu after this call,
			        // so the game-mode section below is not entered during this same click.
			        player.openInventory(gamemodemenu);
			        event.setCancelled(true);
			      } else {
			    	player.closeInventory();
			        player.sendMessage(ChatColor.RED + "You don't have permission to access gamemode menu");
		            event.setCancelled(true);
			      }
			    } else if(clicked.equals(time)) {
			      if(player.hasPermission(new Permissions().timemenu) || player.hasPermission(new Permissions().all)) {
			        player.closeInventory();
			        player.openInventory(timemenu);
			        event.setCancelled(true);
			      } else {
			    	player.closeInventory();
			        player.sendMessage(ChatColor.RED + "You don't have permission to access time menu");
			        event.setCancelled(true);
			      }
			    } else if(clicked.equals(tools)) {
			      if(player.hasPermission(new Permissions().toolsmenu) || player.hasPermission(new Permissions().all)) {
			        player.closeInventory();
			        player.openInventory(toolsmenu);
			        event.setCancelled(true);
			      } else {
				    player.closeInventory();
				    player.sendMessage(ChatColor.RED + "You don't have permission to access tools menu");
				    event.setCancelled(true);
			      }
			    } else if(clicked.equals(effects)) {
			      if(player.hasPermission(new Permissions().effectsmenu) || player.hasPermission(new Permissions().all)) {
			        player.closeInventory();
			        player.openInventory(effectsmenu);
			        event.setCancelled(true);
			      } else {
			    	player.closeInventory();
			        player.sendMessage(ChatColor.RED + "You don't have permission to access effects menu");
			        event.setCancelled(true);
			      }
			    } else if(clicked.equals(spawn)) {
			      if(player.hasPermission(new Permissions().spawnmenu) || player.hasPermission(new Permissions().all)) {
			        player.closeInventory();
			        player.openInventory(spawnmenu);
			        event.setCancelled(true);
			      } else {
				    player.closeInventory();
				    player.sendMessage(ChatColor.RED + "You don't have permission to access spawn mobs menu");
				    event.setCancelled(true);
				  }
			    } else if(clicked.equals(admintools)) {
			      // Accepts three permissions instead of two: the button's own, admintoolsmenuall,
			      // or all, so one admintoolsmenuall grant opens the whole admin branch.
			      if(player.hasPermission(new Permissions().admintoolsmenu) || player.hasPermission(new Permissions().admintoolsmenuall) || player.hasPermission(new Permissions().all)) {
				      player.closeInventory();
				      player.openInventory(admintoolsmenu);
				      event.setCancelled(true);
			      } else {
				      player.closeInventory();
				      player.sendMessage(ChatColor.RED + "You don't have permission to admin tools menu");
				      event.setCancelled(true);
			      }
			    } else {
			      // Any other click on this menu, including empty slots and the player's own
			      // inventory, is only cancelled.
			      event.setCancelled(true);
			    }
		    }
		/*MENU DE GAMEMODE*/
		    if(gamemodemenu.equals(inventory)) {
			    // The new game mode applies only to the clicking player; nothing is checked here
			    // beyond the permission already needed to open this menu.
			    if(clicked.equals(survival)) {
			      player.closeInventory();
			      player.setGameMode(GameMode.SURVIVAL);
			      player.sendMessage(ChatColor.GREEN + "Gamemode changed to survival");
			      event.setCancelled(true);
			    } else if(clicked.equals(creative)) {
			      player.closeInventory();
			      player.setGameMode(GameMode.CREATIVE);
			      player.sendMessage(ChatColor.GREEN + "Gamemode changed to creative");
			      event.setCancelled(true);
			    } else if(clicked.equals(adventure)) {
			      player.closeInventory();
			      player.setGameMode(GameMode.ADVENTURE);
			      player.sendMessage(ChatColor.GREEN + "Gamemode changed to adventure");
			      event.setCancelled(true);
			    } else if(clicked.equals(back)) {
			      player.closeInventory();
			      // Back leads to the main menu; the click is cancelled so the Back item stays in
			      // place.
			      player.openInventory(menu);
			      event.setCancelled(true);
			    } else {
		          event.setCancelled(true);
		        }
		    }
		/*MENU DE TEMPO*/
		    if(timemenu.equals(inventory)) {
			    // World time is in ticks, 1000 per in-game hour, with 0 at 6:00 AM; so 3000 is
			    // 9:00 AM, 6000 noon, 18000 midnight, and 24000, one full day, lands on 6:00 AM
			    // again. The change applies to the world the clicking player is in, for everyone
			    // there.
			    if(clicked.equals(am6)) {
			      player.closeInventory();
			      player.getWorld().setTime(24000);
			      player.sendMessage(ChatColor.GREEN + "Time changed to 6:00 AM");
			      event.setCancelled(true);
			    } else if(clicked.equals(am9)) {
			      player.closeInventory();
			      player.getWorld().setTime(3000);
			      player.sendMessage(ChatColor.GREEN + "Time changed to 9:00 AM");
			      event.setCancelled(true);
			    } else if(clicked.equals(pm12)) {
			      player.closeInventory();
			      player.getWorld().setTime(6000);
			      player.sendMessage(ChatColor.GREEN + "Time changed to 12:00 PM");
			      event.setCancelled(true);
			    } else if(clicked.equals(pm3)) {
				      player.closeInventory();
				      player.getWorld().setTime(9000);
				      player.sendMessage(ChatColor.GREEN + "Time changed to 3:00 PM");
				      event.setCancelled(true);
			    } else if(clicked.equals(pm6)) {
				      player.closeInventory();
				      // 12000 ticks is twelve hours after 6:00 AM, which gives 6:00 PM.
				      player.getWorld().setTime(12000);
				      player.sendMessage(ChatColor.GREEN + "Time changed to 6:00 PM");
				      event.setCancelled(true);
			    } else if(clicked.equals(pm9)) {
				      player.closeInventory();
				      player.getWorld().setTime(15000);
				      player.sendMessage(ChatColor.GREEN + "Time changed to 9:00 PM");
				      event.setCancelled(true);
			    } else if(clicked.equals(am12)) {
				      player.closeInventory();
				      player.getWorld().setTime(18000);
				      player.sendMessage(ChatColor.GREEN + "Time changed to 12:00 AM");
				      event.setCancelled(true);
			    } else if(clicked.equals(am3)) {
				      player.closeInventory();
				      // 21000 ticks is 21 hours after 6:00 AM, which wraps past midnight to 3:00
				      // AM.
				      player.getWorld().setTime(21000);
				      player.sendMessage(ChatColor.GREEN + "Time changed to 3:00 AM");
				      event.setCancelled(true);
			    } else if(clicked.equals(back)) {
			      player.closeInventory();
			      player.openInventory(menu);
			      event.setCancelled(true);
			    } else {
			    	event.setCancelled(true);
			    }
		    }
		/*MENU DE TOOLS*/
		    if(toolsmenu.equals(inventory)) {
			    // The menu closes before the toggle; flylist membership, not the player's current
			    // flight state, decides which way the toggle goes.
			    if(clicked.equals(fly)) {
				    player.closeInventory();
				    if(flylist.contains(player.getName())) {
					  player.setAllowFlight(false);
					  player.setFlying(false);
					  player.sendMessage(ChatColor.GREEN + "Fly mode set to off");
					  // Removing the name means the next fly click turns flight on again.
					  flylist.remove(player.getName());
				    } else {
					  // Flight is allowed before setFlying(true) is called, because Bukkit refuses
					  // to put a player into flight unless flying is allowed.
					  player.setAllowFlight(true);
				      player.setFlying(true);
				      player.sendMessage(ChatColor.GREEN + "Fly mode set to on");
				      flylist.add(player.getName());
				    }
				    event.setCancelled(true);
			    } else if(clicked.equals(invclear)) {
			      player.closeInventory();
			      // Clears the main inventory, then writes the shared air stack into each armour
			      // slot so those slots end up empty too.
			      player.getInventory().clear();
			      player.getInventory().setHelmet(air);
			      player.getInventory().setChestplate(air);
			      player.getInventory().setLeggings(air);
			      player.getInventory().setBoots(air);
			      player.sendMessage(ChatColor.GREEN + "All items in your inventory has been cleared");
			      event.setCancelled(true);
			    } else if(clicked.equals(heal)) {
			      player.closeInventory();
			      // 20.0 half-hearts is the default full health of ten hearts; the value is set
			      // directly rather than added.
			      player.setHealth(20.0);
			      player.sendMessage(ChatColor.GREEN + "Your heal has been restored");
			      event.setCancelled(true);
			    } else if(clicked.equals(feed)) {
			      player.closeInventory();
			      // 20 is a full food bar; saturation is left as it was.
			      player.setFoodLevel(20);
			      player.sendMessage(ChatColor.GREEN + "Your hungry has been restored");
			      event.setCancelled(true);
			    } else if(clicked.equals(back)) {
			      player.closeInventory();
			      player.openInventory(menu);
			      event.setCancelled(true);
			    } else {
			      event.setCancelled(true);
			    }
		    }
		/*MENU DE EFFECTS*/
		    if(effectsmenu.equals(inventory)) {
			    // Speed and jump share one level menu, so the choice is parked in speedlist or
			    // jumplist until a level is picked; removeAll drops every copy of the name from
			    // the other list first, so the level menu applies only the most recent choice.
			    if(clicked.equals(speedP)) {
			      player.closeInventory();
			      player.openInventory(effectlevel);
			      jumplist.removeAll(Arrays.asList(player.getName()));
			      speedlist.add(player.getName());
			      event.setCancelled(true);
			    } else if(clicked.equals(jumpP)) {
			      player.closeInventory();
			      player.openInventory(effectlevel);
			      speedlist.removeAll(Arrays.asList(player.getName()));
			      jumplist.add(player.getName());
			      event.setCancelled(true);
			    } else if(clicked.equals(nightP)) {
				  player.closeInventory();
				  // Amplifier 0 is level I; night vision and invisibility skip the level menu and
				  // are applied at once for inf ticks.
				  player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, inf, 0));
				  player.sendMessage(ChatColor.GREEN + "Given effect NIGHTVISION forever");
				  event.setCancelled(true);
			    } else if(clicked.equals(invisP)) {
				  player.closeInventory();
				  player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, inf, 0));
				  player.sendMessage(ChatColor.GREEN + "Given effect INIVISIBILITY forever");
				  event.setCancelled(true);
			    } else if(clicked.equals(effectclear)) {
				  player.closeInventory();
				  // Removes each active effect by its type, which clears effects from any source,
				  // not only those this menu gave.
				  for(PotionEffect effect : player.getActivePotionEffects()) {
				      player.removePotionEffect(effect.getType());
				  }
				  player.sendMessage(ChatColor.GREEN + "All effects has been cleared");
				  event.setCancelled(true);
			    } else if(clicked.equals(back)) {
				  player.closeInventory();
				  player.openInventory(menu);
				  event.setCancelled(true);
			    } else {
				  event.setCancelled(true);
				}
		    }
	    /*MENU EFECT LEVEL*/
		    if(effectlevel.equals(inventory)) {
			    // Level n gives amplifier n - 1 because amplifier 0 is level I; for Level 4 the
			    // current effect is removed and amplifier 3 is added. Removing first lets a lower
			    // level replace a higher one instead of leaving the stronger effect in place.
			    if(clicked.equals(L1)) {
					  // The speed and jump checks are two separate ifs; choosing one in the
					  // effects menu empties the other list, so normally only one runs, and a
					  // player in neither list has no effect changed by this click.
					  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 0));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 1 forever");
					  // Removing the name ends the pending choice, so picking another level
					  // afterwards changes nothing until Speed is chosen again in the effects
					  // menu.
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
				    }
					if(jumplist.contains(player.getName())) {
						  player.closeInventory();
						  player.removePotionEffect(PotionEffectType.JUMP);
						  // Same amplifier rule as for speed: Level 1 becomes amplifier 0.
						  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 0));
						  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 1 forever");
						  jumplist.remove(player.getName());
						  event.setCancelled(true);
					    }
			    } else if(clicked.equals(L2)) {
					  if(speedlist.contains(player.getName())) {
						  player.closeInventory();
						  player.removePotionEffect(PotionEffectType.SPEED);
						  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 1));
						  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 2 forever");
						  speedlist.remove(player.getName());
						  event.setCancelled(true);
						}
					if(jumplist.contains(player.getName())) {
						  player.closeInventory();
						  player.removePotionEffect(PotionEffectType.JUMP);
						  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 1));
						  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 2 forever");
						  jumplist.remove(player.getName());
						  event.setCancelled(true);
					    }
		    } else if(clicked.equals(L3)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  // Level 3 becomes amplifier 2.
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 2));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 3 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 2));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 3 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L4)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 3));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 4 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 3));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 4 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L5)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  // Level 5 becomes amplifier 4.
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 4));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 5 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 4));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 5 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L6)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 5));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 6 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 5));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 6 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L7)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 6));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 7 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 6));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 7 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L8)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 7));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 8 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 7));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 8 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L9)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 8));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 9 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 8));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 9 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(L10)) {
				  if(speedlist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.SPEED);
					  // Level 10 becomes amplifier 9, the highest this menu offers.
					  player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, inf, 9));
					  player.sendMessage(ChatColor.GREEN + "Given effect SPEED level 10 forever");
					  speedlist.remove(player.getName());
					  event.setCancelled(true);
					}
				if(jumplist.contains(player.getName())) {
					  player.closeInventory();
					  player.removePotionEffect(PotionEffectType.JUMP);
					  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, inf, 9));
					  player.sendMessage(ChatColor.GREEN + "Given effect JUMP level 10 forever");
					  jumplist.remove(player.getName());
					  event.setCancelled(true);
				    }
		    } else if(clicked.equals(back)) {
				  // Back leads to the effects menu rather than the main menu, and any pending
				  // speed or jump choice stays in its list.
				  player.closeInventory();
				  player.openInventory(effectsmenu);
				  event.setCancelled(true);
				  
			}else {
				  event.setCancelled(true);
			}
	 }
	 /*MENU MOBS-SPAWN*/
		    if(spawnmenu.equals(inventory)) {
			    // Each egg spawns its mob at the player's exact location in the player's world;
			    // the EntityType is named in each branch, so the egg's data value plays no part,
			    // and the menu closes before the spawn.
			    if(clicked.equals(spawncreeper)) {
			      player.closeInventory();
			      player.getWorld().spawnEntity(player.getLocation(), EntityType.CREEPER);
			      player.sendMessage(ChatColor.GREEN + "Spawned a Creeper in your location");
			      event.setCancelled(true);
			    } else if(clicked.equals(spawnskeleton)) {
			      player.closeInventory();
			      player.getWorld().spawnEntity(player.getLocation(), EntityType.SKELETON);
			      player.sendMessage(ChatColor.GREEN + "Spawned a Skeleton in your location");
			      event.setCancelled(true);
			    } else if(clicked.equals(spawnspider)) {
			      player.closeInventory();
			      player.getWorld().spawnEntity(player.getLocation(), EntityType.SPIDER);
			      player.sendMessage(ChatColor.GREEN + "Spawned a Spider in your location");
			      event.setCancelled(true);
			    } else if(clicked.equals(spawnzombie)) {
			      player.closeInventory();
			      player.getWorld().spawnEntity(player.getLocation(), EntityType.ZOMBIE);
			      player.sendMessage(ChatColor.GREEN + "Spawned a Zombie in your location");
			      event.setCancelled(true);
			    } else if(clicked.equals(spawnslime)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.SLIME);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Slime in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnghast)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.GHAST);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Ghast in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnzombiepig)) {
				  player.closeInventory();
				  // PIG_ZOMBIE is the entity type for the item named Zombie Pigman.
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.PIG_ZOMBIE);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Zombie Pigman in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnenderman)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.ENDERMAN);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Enderman in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawncavespider)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.CAVE_SPIDER);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Cave Spider in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnsilverfish)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.SILVERFISH);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Siverfish in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnblaze)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.BLAZE);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Blaze in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnmagmacube)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.MAGMA_CUBE);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Magma Cube in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnbat)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.BAT);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Bat in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnwitch)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.WITCH);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Witch in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnpig)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.PIG);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Pig in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnsheep)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.SHEEP);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Sheep in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawncow)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.COW);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Cow in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnchicken)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.CHICKEN);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Chicken in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnsquid)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.SQUID);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Squid in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnwolf)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.WOLF);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Wolf in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnmushroom)) {
				  player.closeInventory();
				  // MUSHROOM_COW is the entity type behind the item named Spawn Mushroom.
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.MUSHROOM_COW);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Mushroom Cow in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnocelot)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.OCELOT);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Ocelot in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnhorse)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.HORSE);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Horse in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnvillager)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.VILLAGER);
				  player.sendMessage(ChatColor.GREEN + "Spawned a Villager in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(extramobsitem)) {
				  // The extra mobs link needs its own permission or the all one; the ordinary
				  // spawn buttons rely only on the permission checked when this menu was opened.
				  if(player.hasPermission(new Permissions().extramobs) || player.hasPermission(new Permissions().all)) {
				  player.closeInventory();
				  player.openInventory(extramobs);
				  event.setCancelled(true);
				} else {
					player.closeInventory();
			        player.sendMessage(ChatColor.RED + "You don't have permission to access extra mobs");
			        event.setCancelled(true);
				}
				}else if(clicked.equals(back)) {
				  player.closeInventory();
				  player.openInventory(menu);
				  event.setCancelled(true);
			    }else {
 				  event.setCancelled(true);
				}
		    }
	/*EXTRA MOBS*/
		    if(extramobs.equals(inventory)) {
				// Extra mobs spawn through the same spawnEntity call at the player's location;
				// Back here leads to the spawn menu, one level up, instead of the main menu.
				if(clicked.equals(spawnirongolem)) {
				  player.closeInventory();
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.IRON_GOLEM);
				  player.sendMessage(ChatColor.DARK_GREEN + "Spawned a Irom Golem in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawnsnowgolem)) {
				  player.closeInventory();
				  // SNOWMAN is the entity type behind the Snow Golem button.
				  player.getWorld().spawnEntity(player.getLocation(), EntityType.SNOWMAN);
				  player.sendMessage(ChatColor.DARK_GREEN + "Spawned a Snow Golem in your location");
				  event.setCancelled(true);
				} else if(clicked.equals(spawngiant)) {
					player.closeInventory();
					player.getWorld().spawnEntity(player.getLocation(), EntityType.GIANT);
					player.sendMessage(ChatColor.DARK_GREEN + "Spawned a GIANT ZOMBIE in your location");
					event.setCancelled(true);
				} else if(clicked.equals(spawnwither)) {
					player.closeInventory();
					player.getWorld().spawnEntity(player.getLocation(), EntityType.WITHER);
					player.sendMessage(ChatColor.BLACK + "Spawned a WHITER in your location");
					event.setCancelled(true);
				} else if(clicked.equals(spawnenderdragon)) {
					player.closeInventory();
					player.getWorld().spawnEntity(player.getLocation(), EntityType.ENDER_DRAGON);
					player.sendMessage(ChatColor.BLACK + "Spawned a ENDER DRAGON in your location");
					event.setCancelled(true);
				} else if(clicked.equals(spawncrystal)) {
					player.closeInventory();
					// An ENDER_CRYSTAL spawns as an entity at the player's location, just like the
					// mobs.
					player.getWorld().spawnEntity(player.getLocation(), EntityType.ENDER_CRYSTAL);
					player.sendMessage(ChatColor.DARK_AQUA + "Spawned a Ender Crystal in your location");
					event.setCancelled(true);
				} else if(clicked.equals(back)) {
					player.closeInventory();
					player.openInventory(spawnmenu);
					event.setCancelled(true);
				}else {
					  event.setCancelled(true);
				}
		}
	/*MENU ADMIN TOOLS*/
		    if(admintoolsmenu.equals(inventory)) {
				// Each of the three buttons accepts its own permission, the admintoolsmenuall one
				// or the all one, and closes the menu with a red message when none is held.
				if(clicked.equals(kick)) {
					if(player.hasPermission(new Permissions().kickmenu) || player.hasPermission(new Permissions().admintoolsmenuall) || player.hasPermission(new Permissions().all)) {
						player.closeInventory();
						player.openInventory(kickmenu);
						event.setCancelled(true);
					} else {
						player.closeInventory();
						player.sendMessage(ChatColor.RED + "You don't have permission to kick menu");
						event.setCancelled(true);
					}
				} else if(clicked.equals(ban)) {
					if(player.hasPermission(new Permissions().banmenu) || player.hasPermission(new Permissions().admintoolsmenuall) || player.hasPermission(new Permissions().all)) {
						player.closeInventory();
						player.openInventory(banmenu);
						event.setCancelled(true);
					} else {
						player.closeInventory();
						player.sendMessage(ChatColor.RED + "You don't have permission to ban menu");
						event.setCancelled(true);
					}
				} else if(clicked.equals(unban)) {
					if(player.hasPermission(new Permissions().unbanmenu) || player.hasPermission(new Permissions().admintoolsmenuall) || player.hasPermission(new Permissions().all)) {
						player.closeInventory();
						player.openInventory(unbanmenu);
						event.setCancelled(true);
					} else {
						player.closeInventory();
						player.sendMessage(ChatColor.RED + "You don't have permission to unban menu");
						event.setCancelled(true);
					}
				}
				// Back is checked on its own after the three buttons; it is a different item from
				// all three, so at most one of the branches matches.
				if(clicked.equals(back)) {
					player.closeInventory();
					player.openInventory(menu);
					event.setCancelled(true);
				}
		    }
	 /*KICK MENU*/
		    if(kickmenu.equals(inventory)) {
				// Any skull counts as a candidate; the handler rebuilds a head for every online
				// player exactly as the refresh task does and kicks the one whose stack equals the
				// clicked one. A player who left since the last refresh has no match, so the click
				// then only closes the menu.
				if(clicked.getType() == Material.SKULL_ITEM) {
					player.closeInventory();
					for (Player players : Bukkit.getServer().getOnlinePlayers()) {
						ItemStack playerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemMeta playerItemMeta = playerItem.getItemMeta();
						playerItemMeta.setDisplayName(players.getName());
						playerItem.setItemMeta(playerItemMeta);
						if(clicked.equals(playerItem)) {
							// The kick message and the broadcast both name the clicking player;
							// the broadcast goes to everyone on the server.
							players.kickPlayer(ChatColor.DARK_BLUE + "Kicked by " + player.getName());
							Bukkit.broadcastMessage(ChatColor.DARK_BLUE + players.getName() + " kicked by " + player.getName());
							players.setBanned(false);
						}
					}
					// Cancelled whether or not a player matched, so the head cannot be taken out
					// of the menu.
					event.setCancelled(true);
				} else {
				  event.setCancelled(true);
				}
		 }
	 /*BAN MENU*/
		    if(banmenu.equals(inventory)) {
				// Same head matching as in the kick menu; the matching player is kicked with a ban
				// message, announced to everyone and marked banned, which puts the name on the
				// list the unban refresh reads, so it shows up there within a second.
				if(clicked.getType() == Material.SKULL_ITEM) {
					player.closeInventory();
					for (Player players : Bukkit.getServer().getOnlinePlayers()) {
						ItemStack playerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemMeta playerItemMeta = playerItem.getItemMeta();
						playerItemMeta.setDisplayName(players.getName());
						playerItem.setItemMeta(playerItemMeta);
						if(clicked.equals(playerItem)) {
							players.kickPlayer(ChatColor.DARK_RED + "Banned by " + player.getName());
							Bukkit.broadcastMessage(ChatColor.DARK_RED + players.getName() + " banned by " + player.getName());
							players.setBanned(true);
						}
					}
					event.setCancelled(true);
				} else {
				  event.setCancelled(true);
				}
		    }
		    
	 /*UNBAN MENU*/
		    if(unbanmenu.equals(inventory)) {
				// Matches against the banned-player list instead of online players, so offline
				// players can be unbanned; the match is announced and unbanned, and the next
				// refresh removes its head from this menu.
				if(clicked.getType() == Material.SKULL_ITEM) {
					player.closeInventory();
					for (OfflinePlayer players : Bukkit.getServer().getBannedPlayers()) {
						ItemStack playerItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemMeta playerItemMeta = playerItem.getItemMeta();
						playerItemMeta.setDisplayName(players.getName());
						playerItem.setItemMeta(playerItemMeta);
						if(clicked.equals(playerItem)) {
							Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + players.getName() + " unbanned by " + player.getName());
							// Clearing the ban flag takes the player off getBannedPlayers, so they
							// can join again.
							players.setBanned(false);
						}
					}
					event.setCancelled(true);
				} else if(clicked.equals(back)) {
					player.closeInventory();
					// Back from the unban menu leads straight to the main menu, not to the admin
					// tools menu.
					player.openInventory(menu);
					event.setCancelled(true);
				}else {
				  event.setCancelled(true);
				}
		    }
		    
	 }
}
