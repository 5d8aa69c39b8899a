/*
 * Launches the entity that Distance.getClosestEntity returns for a typed point in a named world,
 * with args 0 to 2 as coordinates and arg 3 as the world name. Four arguments use the configured
 * default vector, while seven take x, y and z velocities from args 4 to 6. Players get chat
 * feedback, and the console gets plain output only when nothing is found.
 */
package me.lanvotro.commands;

import me.lanvotro.EntityLaunch;
import me.lanvotro.util.Distance;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class LaunchLocation {
	
	EntityLaunch plugin;
	
	public LaunchLocation(EntityLaunch plugin) {
		this.plugin = plugin;
	}
	
	
	public boolean run(CommandSender sender, String[] args, boolean player) {
		if (sender.hasPermission("entitylaunch.launchlocation")) {
			if (args.length == 4) {
				// onCommand has already parsed args[0] as a number before routing here.
				double x = Double.parseDouble(args[0]);
				double y = Double.parseDouble(args[1]);
				double z = Double.parseDouble(args[2]);
				// The world is looked up by name, so "/launch 10 64 -5 world" searches from (10,
				// 64, -5) in "world".
				Entity e = Distance.getClosestEntity(new Location(Bukkit.getWorld(args[3]), x, y, z), 25);
				if (e == null) {
					if (player) {
						((Player) sender).sendMessage(ChatColor.RED + "No entity found.");
						return false;
					}
					System.out.println("No entity found.");
					return false;
				}
				String[] vector = plugin.config().getString("defaultvector").split(",");
				e.setVelocity(new Vector(Double.parseDouble(vector[0]), Double.parseDouble(vector[1]), Double.parseDouble(vector[2])));
				plugin.playParticles(e.getLocation());
				// Console senders get no success message and fall through to the final return.
				if (player) {
					if (e instanceof Item) {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ ((Item) e).getItemStack().toString() + "'");
					}else{
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ e.getType().toString() + "'");
					}
					return false;
				}
			}
			if (args.length == 7) {
				double x = Double.parseDouble(args[0]);
				double y = Double.parseDouble(args[1]);
				double z = Double.parseDouble(args[2]);
				Entity e = Distance.getClosestEntity(new Location(Bukkit.getWorld(args[3]), x, y, z), 25);
				if (e == null) {
					if (player) {
						((Player) sender).sendMessage(ChatColor.RED + "No entity found.");
						return false;
					}
					System.out.println("No entity found.");
					return false;
				}
				// Velocities are read only after an entity is found, so args "0 3 0" give a
				// straight upward push of 3.
				double xVel = Double.parseDouble(args[4]);
				double yVel = Double.parseDouble(args[5]);
				double zVel = Double.parseDouble(args[6]);
				e.setVelocity(new Vector(xVel, yVel, zVel));
				plugin.playParticles(e.getLocation());
				if (player) {
					if (e instanceof Item) {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ ((Item) e).getItemStack().toString() + "'");
					}else{
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ e.getType().toString() + "'");
					}
					return false;
				}
			}
		}
		return player;
	}
	
}
