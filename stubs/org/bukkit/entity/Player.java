// Stand-in for the Bukkit API's Player: a named entity that types commands, facing yaw and pitch, on a flat world whose ground is every block below y = 64.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

	String name;
	double yaw, pitch;
	boolean op;

	public Player(String name, Location location, double yaw, double pitch, boolean op) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.yaw = Math.toRadians(yaw);
		this.pitch = Math.toRadians(pitch);
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	/**
	 * The node is ignored; Bukkit resolves each node separately.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	/**
	 * transparent is ignored.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		for (int i = 0;; i++) {
			double d = i / 10.0;
			double x = location.x - Math.sin(yaw) * Math.cos(pitch) * d;
			double y = location.y + 1.62 - Math.sin(pitch) * d;
			double z = location.z + Math.cos(yaw) * Math.cos(pitch) * d;
			if (y < 64 || d >= maxDistance) {
				return new Block(new Location(location.getWorld(), Math.floor(x), Math.floor(y), Math.floor(z)));
			}
		}
	}
}
