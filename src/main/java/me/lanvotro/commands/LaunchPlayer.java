/*
 * Launches an online player named by the first argument. One argument uses the configured default
 * vector, and four use three given velocities. A player sender gets chat feedback, while the
 * console gets output only when the name is not found. Every path returns false.
 */
package me.lanvotro.commands;

import me.lanvotro.EntityLaunch;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class LaunchPlayer {
	
	EntityLaunch plugin;
	
	public LaunchPlayer(EntityLaunch plugin) {
		this.plugin = plugin;
	}
	
	
	public boolean run(CommandSender sender, String[] args, boolean player) {
		if (sender.hasPermission("entitylaunch.launchplayer")) {
			if (args.length == 1) {
				// A null result means the name did not resolve, and the method stops before any
				// velocity is read.
				Player launchee = Bukkit.getPlayer(args[0]);
				if (launchee == null) {
					if (player) {
						((Player) sender).sendMessage(ChatColor.RED + "Player not found.");
						return false;
					}
					System.out.println("Player not found.");
					return false;
				}
				// With the default "0,2,0", the target gets velocity (0, 2, 0).
				String[] vector = plugin.config().getString("defaultvector").split(",");
				launchee.setVelocity(new Vector(Double.parseDouble(vector[0]), Double.parseDouble(vector[1]), Double.parseDouble(vector[2])));
				plugin.playParticles(launchee.getLocation());
				if (player) {
					((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '" + launchee.getName() + "'");
					return false;
				}
			}
			if (args.length == 4) {
				Player launchee = Bukkit.getPlayer(args[0]);
				if (launchee == null) {
					if (player) {
						((Player) sender).sendMessage(ChatColor.RED + "Player not found.");
						return false;
					}
					System.out.println("Player not found.");
					return false;
				}
				// For "/launch Steve 0 3 1" these are 0, 3 and 1.
				double xVel = Double.parseDouble(args[1]);
				double yVel = Double.parseDouble(args[2]);
				double zVel = Double.parseDouble(args[3]);
				launchee.setVelocity(new Vector(xVel, yVel, zVel));
				plugin.playParticles(launchee.getLocation());
				if (player) {
					((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '" + launchee.getName() + "'");
					return false;
				}
				
			}
		}
		return false;
	}
	
	
	
}
