/*
 * Launches the entity that the plugin's closest-entity lookup returns for the sending player. It
 * uses either the configured default vector or three velocities given after "entity", then reports
 * what was launched. Every path returns false.
 */
package me.lanvotro.commands;

import me.lanvotro.EntityLaunch;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class LaunchEntity {
	
	EntityLaunch plugin;
	
	public LaunchEntity(EntityLaunch plugin) {
		this.plugin = plugin;
	}
	
	public boolean run(CommandSender sender, String[] args, boolean player) {
		if (sender.hasPermission("entitylaunch.launchentity")) {
			// The cast assumes a player sender, which onCommand guarantees before calling here.
			Entity launched = plugin.getClosestEntityToTargetLocation((Player) sender);
			if(launched != null) {
				switch (args.length) {
				// "/launch entity" alone splits "0,2,0" on commas into x 0, y 2, z 0.
				case 1:
					String[] vector = plugin.config().getString("defaultvector").split(",");
					double xVel = Double.parseDouble(vector[0]);
					double yVel = Double.parseDouble(vector[1]);
					double zVel = Double.parseDouble(vector[2]);
					launched.setVelocity(new Vector(xVel, yVel, zVel));
					plugin.playParticles(launched.getLocation());
					// Dropped items are named by their item stack, and other entities by their
					// type.
					if (launched instanceof Item) {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ ((Item) launched).getItemStack().toString() + "'");
					} else {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ launched.getType().toString() + "'");
					}
					break;

				// "/launch entity 1 2 0" gives args of length 4, with the velocities at indices 1
				// to 3.
				case 4:
					xVel = Double.parseDouble(args[1]);
					yVel = Double.parseDouble(args[2]);
					zVel = Double.parseDouble(args[3]);

					plugin.playParticles(launched.getLocation());

					launched.setVelocity(new Vector(xVel, yVel, zVel));

					if (launched instanceof Item) {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ ((Item) launched).getItemStack().toString() + "'");
					} else {
						((Player) sender).sendMessage(ChatColor.YELLOW + "Launched '"
								+ launched.getType().toString() + "'");
					}
					break;

				// Any other argument count shows help instead of launching.
				default:
					plugin.displayHelptoPlayer((Player) sender);
				}
			} else {
				((Player) sender).sendMessage(ChatColor.RED + "No entity found.");
			}
		}
		return false;
	}
}
