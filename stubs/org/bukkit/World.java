// Stand-in for the Bukkit API's World: a name and the entities in it; effects print on the console.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	String name;
	List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Live list, unlike Bukkit's copy.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	public void playEffect(Location loc, Effect effect, int data) {
		System.out.println("Effect " + effect + " at " + loc);
	}
}
