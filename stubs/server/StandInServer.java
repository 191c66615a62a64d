// Stand-in for a Minecraft server, the plugin's host, which can't be had here: it loads the plugin from its
// plugin.yml, then runs console lines (see README.md) and prints what is sent to each sender.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs a small Bukkit server around one plugin. On start it reloads the players listed in
 * names.txt, registers itself with Bukkit, and loads the plugin class named in plugin.yml through
 * a class loader of its own. It then registers each of the plugin's commands and calls init before
 * onEnable. After that, handle takes each console line and either joins, quits, ops or clicks for
 * a player, or dispatches a command as a player or as the console. Players are kept by id in one
 * map, and each new name is appended to names.txt.
 */
public class StandInServer implements Server {

	private final CommandMap commandMap = new CommandMap();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<UUID, Player> players = new HashMap<UUID, Player>();
	private final File names;
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Starts in the folder, remembering the names it has seen there, and enables the plugin. */
	@SuppressWarnings("unchecked")
	public StandInServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		names = new File(folder, "names.txt");
		folder.mkdirs();
		if (names.exists()) {
			for (String line : Files.readAllLines(names.toPath(), StandardCharsets.UTF_8)) {
				String[] words = line.split(" ");
				UUID id = UUID.fromString(words[0]);
				players.put(id, new Player(id, words[1], out));
			}
		}
		Bukkit.setServer(this);

		URL pluginYml = StandInServer.class.getResource("/plugin.yml");
		Map<String, Object> description;
		try (InputStream in = pluginYml.openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) pluginLoader(new URL(pluginYml, ".")).loadClass((String) description.get("main")).newInstance();
		for (Object command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commandMap.register((String) description.get("name"), new PluginCommand((String) command));
		}
		plugin.init(new File(folder, "plugins/" + description.get("name")), commandMap);
		plugin.onEnable();
	}

	/**
	 * Loads the plugin's classes, with the GUI library it brings, afresh for each server, as a server gives each
	 * plugin a class loader of its own.
	 */
	private static ClassLoader pluginLoader(URL classes) {
		return new URLClassLoader(new URL[] { classes }, StandInServer.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.startsWith("com.bellemex.")) {
					return super.loadClass(name, resolve);
				}
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					return loaded != null ? loaded : findClass(name);
				}
			}
		};
	}

	/** Runs one console line; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split(" +", 3);
		switch (words[0]) {
		case "stop":
			return false;
		case "as":
			Player player = join(words[1]);
			if (!commandMap.dispatch(player, words[2])) {
				player.sendMessage("Unknown command");
			}
			break;
		case "join":
			join(words[1]);
			break;
		case "quit":
			getOfflinePlayer(words[1]).setOnline(false);
			break;
		case "op":
			getOfflinePlayer(words[1]).setOp(true);
			break;
		case "click":
			Player clicker = getOfflinePlayer(words[1]);
			InventoryClickEvent event = new InventoryClickEvent(clicker.getOpenInventory(), Integer.parseInt(words[2]));
			pluginManager.callEvent(event);
			out.println("[" + clicker.getName() + "] click " + words[2] + (event.isCancelled() ? " cancelled" : " not cancelled"));
			break;
		default:
			if (!commandMap.dispatch(console, line)) {
				console.sendMessage("Unknown command");
			}
		}
		return true;
	}

	private Player join(String name) {
		Player player = getOfflinePlayer(name);
		player.setOnline(true);
		return player;
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		if (!players.containsKey(id)) {
			players.put(id, new Player(id, null, out));
		}
		return players.get(id);
	}

	public Player getOfflinePlayer(String name) {
		for (Player player : players.values()) {
			if (name.equalsIgnoreCase(player.getName())) {
				return player;
			}
		}
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		Player player = new Player(id, name, out);
		players.put(id, player);
		try {
			Files.write(names.toPath(), Collections.singletonList(id + " " + name), StandardCharsets.UTF_8,
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return player;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The server in target/server, or the folder given, with console lines from standard input until stop. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "target/server"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!server.handle(line)) {
					break;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
