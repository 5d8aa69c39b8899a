/*
 * Locates the block a player looks at, and the entity in a location's world nearest that location
 * within a radius.
 */
package me.lanvotro.util;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Distance {

	public static Location getTargetLocation(Player player, int range) {
		return player.getTargetBlock(null, range).getLocation();
	}

	public static Entity getClosestEntity(Location loc, int radius) {
		Entity closest = null;
		double closestDistance = radius;
		for (Entity e : loc.getWorld().getEntities()) {
			double distance = e.getLocation().distance(loc);
			// Entities beyond the radius never match, and on a tie the later entity wins.
			if (distance <= closestDistance) {
				closest = e;
				closestDistance = distance;
			}
		}
		return closest;
	}
}
