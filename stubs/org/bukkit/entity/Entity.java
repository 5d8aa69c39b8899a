// Stand-in for the Bukkit API's Entity: a thing in a world, at a location; a new one joins the location's world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {

	EntityType type;
	Location location;
	Vector velocity;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	public Location getLocation() {
		return location;
	}

	public EntityType getType() {
		return type;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		// Printed here, not applied as motion.
		System.out.println(type + " at " + location + " launched with velocity " + velocity);
	}
}
