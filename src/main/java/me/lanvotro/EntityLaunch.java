/*
 * Writes default config values on enable, answers /launch, and hands each non-empty argument list
 * to one of three launcher classes based on the first argument. The launchers receive this plugin
 * and call back into it for the config, the entity lookup, help text and particles. The plugin
 * field is set in onEnable, so every getter here depends on enabling having run first.
 */
package me.lanvotro;

import java.io.File;

import me.lanvotro.commands.LaunchEntity;
import me.lanvotro.commands.LaunchLocation;
import me.lanvotro.commands.LaunchPlayer;
import me.lanvotro.util.Distance;
import me.lanvotro.util.Yaml;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityLaunch extends JavaPlugin {

	/**
	 * Self-reference used by config() and the launcher getters; it is null until onEnable assigns
	 * it.
	 */
	public EntityLaunch plugin;

	@Override
	public void onEnable() {
		plugin = this;
		getDataFolder().mkdirs();
		Yaml config = config();
		// The default vector is stored as one comma-separated x,y,z string, so "0,2,0" later
		// parses to velocity (0, 2, 0).
		config.add("particles", true);
		config.add("defaultvector", "0,2,0");
		config.save();		
	}
	
	public Yaml config() {
		// Builds a new Yaml for config.yml on every call; nothing is cached in this class.
		return new Yaml(plugin.getDataFolder().getAbsolutePath() + File.separator + "config.yml");
	}

	/**
	 * Passes the result of Distance.getTargetLocation for this player, called with 100, to
	 * Distance.getClosestEntity with 25. Callers check the returned entity for null.
	 */
	public Entity getClosestEntityToTargetLocation(Player player) {
		return Distance.getClosestEntity(Distance.getTargetLocation(player, 100), 25);
	}

	public void displayHelptoPlayer(Player player) {
		player.sendMessage(ChatColor.GREEN + "------EntityLaunch Help------");
		player.sendMessage(ChatColor.AQUA + "[] = required : {} = optional");
		player.sendMessage(ChatColor.AQUA + "all x-y-z coordinates are required if one is present");
		player.sendMessage(ChatColor.YELLOW + "/launch [playername] {x velocity} {y velocity} {z velocity}");
		player.sendMessage(ChatColor.YELLOW + "/launch entity {x velocity} {y velocity} {z velocity}");
		player.sendMessage(ChatColor.YELLOW + "/launch [x coordinate] [y coordinate] [z coordinate] [world] {x velocity} {y velocity} {z velocity}");
	}

	public void displayHelptoConsole() {
		System.out.println("------EntityLaunch Help------");
		System.out.println("[] = required : {} = optional");
		System.out.println("all x-y-z coordinates are required if one is present");
		System.out.println("/launch [playername] {x velocity} {y velocity} {z velocity}");
		System.out.println("/launch [x coordinate] [y coordinate] [z coordinate] [world] {x velocity} {y velocity} {z velocity}");
	}

	public void playParticles(Location loc) {
		if (config().getBoolean("particles")) {
			int i = 0;
			// Three passes of three effects each make nine effect calls at the location.
			while(i<3) {
				loc.getWorld().playEffect(loc, Effect.ENDER_SIGNAL, 1);
				loc.getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 1);
				loc.getWorld().playEffect(loc, Effect.SMOKE, 1);
				i++;
			}
		}
	}
	
	public LaunchEntity getLaunchEntity() {
		return new LaunchEntity(plugin);
	}
	
	public LaunchPlayer getLaunchPlayer() {
		return new LaunchPlayer(plugin);
	}
	
	public LaunchLocation getLaunchLocation() {
		return new LaunchLocation(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		boolean player = (sender instanceof Player);
		if (label.equalsIgnoreCase("launch")) {
			if (args.length == 0) {
				if (player) {
					displayHelptoPlayer((Player) sender);
					return false;
				} else {
					displayHelptoConsole();
					return false;
				}
			} else {
				if (player && args[0].equalsIgnoreCase("entity")) {
					return plugin.getLaunchEntity().run(sender, args, player);
				} else {
					if (!args[0].equalsIgnoreCase("entity")) {
						// A first argument that parses as a number, as in "10 64 -5 world",
						// selects coordinates. Anything else, such as "Steve", is taken as a
						// player name, so a player with a numeric name is routed to
						// LaunchLocation.
						boolean coordinates = true;
						try {
							Double.parseDouble(args[0]);
						} catch (Exception e) {
							coordinates = false;
						}
						if (coordinates) {
							return plugin.getLaunchLocation().run(sender, args, player);
						} else {
							return plugin.getLaunchPlayer().run(sender, args, player);
						}
					}
				}
			}
		}
		return false;
	}
	
	
}
