// Stand-in for the Bukkit API's Bukkit: the worlds the stand-in server made, and their players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Bukkit {

	public static List<World> worlds = new ArrayList<World>();

	public static World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public static Player getPlayer(String name) {
		for (World world : worlds) {
			for (Entity e : world.getEntities()) {
				// Exact name only; Bukkit also matches a prefix.
				if (e instanceof Player && ((Player) e).getName().equalsIgnoreCase(name)) {
					return (Player) e;
				}
			}
		}
		return null;
	}
}
