/* Stand-in for a Minecraft server running Bukkit plug-ins, for running StaffMenu here: one world, the players, the
 * ban list and the plug-ins, ticking 20 times a second, with a console on standard input. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class whose players, world and ban list
 * sit in public fields that the Player stub reads and writes directly; console lines are handled
 * and the scheduler ticked on the main thread, while the reader thread only queues lines.
 */
public class Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>(); // by command name and alias
	private final Map<String, Player> players = new HashMap<>(); // everyone who has joined
	public final World world = new World();
	public final Map<String, Player> online = new LinkedHashMap<>();
	public final Set<OfflinePlayer> banned = new LinkedHashSet<>();

	/** Starts a server that prints what its players and its world see to out. */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	public Set<OfflinePlayer> getBannedPlayers() {
		return new LinkedHashSet<>(banned);
	}

	/** Prints one line of what WHO sees, without colour codes. */
	public void print(String who, String what) {
		out.println("[" + who + "] " + what.replaceAll("\u00a7.", ""));
	}

	/** Loads the plug-in in a jar or classes folder from its plugin.yml, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader()) {
			// the plug-in's own classes come from its jar, the API's from the server
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null && !name.startsWith("java") && !name.startsWith("org.bukkit.")) {
						try {
							loaded = findClass(name);
						} catch (ClassNotFoundException e) {
						}
					}
					return loaded != null ? loaded : super.loadClass(name, resolve);
				}
			}
		};
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		Map<String, Object> description;
		try (InputStream in = yml.openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) description.get("commands");
		for (String command : declared.keySet()) {
			commands.put(command, plugin);
			for (String alias : declared.get(command).getOrDefault("aliases", List.of())) {
				commands.put(alias, plugin);
			}
		}
		Logger logger = plugin.getLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print(name, record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Runs the scheduled tasks due at this tick. */
	public void tick() {
		scheduler.tick();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Carries out one console line; a mistaken one throws IllegalArgumentException and changes nothing. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("join")) {
			Player player = players.computeIfAbsent(words[1], Player::new);
			if (banned.contains(player)) {
				print(words[1], "can't join: banned");
			} else if (online.putIfAbsent(words[1], player) != null) {
				throw new IllegalArgumentException(words[1] + " is online already");
			} else {
				print(words[1], "joined");
			}
		} else if (words.length == 2 && words[0].equals("op")) {
			player(words[1]).op = true;
			print(words[1], "is an operator");
		} else if (words.length == 3 && words[0].equals("perm")) {
			player(words[1]).permissions.add(words[2]);
			print(words[1], "holds " + words[2]);
		} else if (words.length >= 2 && words[1].startsWith("/")) {
			Player player = player(words[0]);
			String label = words[1].substring(1);
			JavaPlugin plugin = commands.get(label.toLowerCase());
			if (plugin == null) {
				player.sendMessage("Unknown command");
			} else {
				// The result is ignored, whereas Bukkit sends the command's usage from plugin.yml
				// when onCommand returns false.
				plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (words.length == 3 && words[1].equals("click")) {
			Player player = player(words[0]);
			Inventory inventory = player.open;
			int slot = Integer.parseInt(words[2]);
			if (inventory == null) {
				throw new IllegalArgumentException(words[0] + " has no inventory open");
			} else if (slot < 0 || slot >= inventory.items.length) {
				throw new IllegalArgumentException("\"" + inventory.title + "\" has no slot " + slot);
			}
			pluginManager.callEvent(new InventoryClickEvent(player, inventory.items[slot], inventory));
		} else if (!line.isBlank()) {
			throw new IllegalArgumentException("Unknown line; try join NAME, op NAME, perm NAME NODE, NAME /LABEL [ARGS], NAME click SLOT or stop");
		}
	}

	private Player player(String name) {
		Player player = online.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " is online");
		}
		return player;
	}

	/** Starts the server with the plug-in jars named, and reads console lines until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		for (String jar : args) {
			server.load(new File(jar));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				if (line.trim().equals("stop")) {
					server.stop();
					return;
				}
				try {
					server.handle(line);
				} catch (RuntimeException e) {
					System.out.println(e.getMessage());
				}
			}
			server.tick();
			Thread.sleep(50);
		}
	}
}
