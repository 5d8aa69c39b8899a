// Stand-in for the Bukkit API's Location: a point in a world.
package org.bukkit;

public class Location {

	World world;
	public final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Worlds are not compared; Bukkit throws when they differ.
	 */
	public double distance(Location loc) {
		return Math.sqrt((x - loc.x) * (x - loc.x) + (y - loc.y) * (y - loc.y) + (z - loc.z) * (z - loc.z));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z + " in " + world.getName();
	}
}
