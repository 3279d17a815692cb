// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names, runs its commands,
// fires events at its listeners, and in main reads a console from standard input.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final File pluginFolder;

	/** Loads and enables the plug-in, with its data folder in plugins/ of the server's folder. */
	public Server(File folder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, declared) -> {
			Command command = new Command((String) declared.get("usage"));
			commands.put(name, command);
			((List<String>) declared.get("aliases")).forEach(alias -> commands.put(alias, command));
		});
		pluginFolder = new File(folder, "plugins/" + description.get("name"));
		pluginFolder.getParentFile().mkdir();
		// This overwrites any earlier server, so each test can build a new one. Bukkit's own
		// setter throws once a server is set.
		Bukkit.server = this;
		Class<?> main = Class.forName((String) description.get("main"));
		((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public File getPluginFolder() {
		return pluginFolder;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		// The label is looked up exactly as typed, whereas Bukkit lower-cases it before lookup.
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The console of the README, with the current folder as the server's folder. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message.replaceAll("\u00A7.", ""));
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Map<String, World> worlds = new HashMap<>();
		World world = worlds.computeIfAbsent("world", name -> new World());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("in")) {
				world = worlds.computeIfAbsent(words[1], name -> new World());
			} else if (words[0].equals("region")) {
				int[] box = Arrays.stream(words, 2, 8).mapToInt(Integer::parseInt).toArray();
				WGBukkit.getRegionManager(world).addRegion(new ProtectedRegion(words[1], box));
			} else if (words[0].equals("change") || words[0].equals("explode")) {
				int[] at = Arrays.stream(words, 1, words.length).mapToInt(Integer::parseInt).toArray();
				List<Block> blocks = new ArrayList<>();
				for (int i = 0; i + 2 < at.length; i += 3) {
					blocks.add(new Block(world, at[i], at[i + 1], at[i + 2]));
				}
				Event event = words[0].equals("change") ? new EntityChangeBlockEvent(blocks.get(0)) : new EntityExplodeEvent(blocks);
				server.pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "cancelled" : "allowed");
			} else {
				server.dispatchCommand(console, line);
			}
		}
	}
}
