// Stand-in for a Minecraft server: loads the plugin by its plugin.yml, enables it, and passes it the lines typed on its console.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

	public static final CommandSender CONSOLE = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		World world = new World("world");
		Bukkit.worlds.add(world);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				if (w[0].equals("spawn") || w[0].equals("join")) {
					Location loc = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					if (w[0].equals("join")) {
						new Player(w[1], loc, Double.parseDouble(w[5]), Double.parseDouble(w[6]), w.length < 8);
					} else if (w.length > 5) {
						new Item(loc, new ItemStack(w[5], Integer.parseInt(w[6])));
					} else {
						new Entity(EntityType.valueOf(w[1]), loc);
					}
				} else if (!w[0].isEmpty()) {
					// Unlike a real server, where a player's commands come from that player's
					// connection, a leading "name:" here runs the rest of the line as that named
					// player.
					boolean player = w[0].endsWith(":");
					CommandSender sender = player ? Bukkit.getPlayer(w[0].substring(0, w[0].length() - 1)) : CONSOLE;
					String label = w[player ? 1 : 0];
					if (sender == null) {
						System.out.println("Unknown player.");
					} else if (commands.containsKey(label)) {
						plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(w, player ? 2 : 1, w.length));
					} else {
						System.out.println("Unknown command.");
					}
				}
			} catch (Exception e) {
				System.out.println("An internal error occurred while attempting to perform this command: " + e);
			}
		}
	}
}
