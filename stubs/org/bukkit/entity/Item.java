// Stand-in for the Bukkit API's Item: a dropped item stack.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

	ItemStack stack;

	public Item(Location location, ItemStack stack) {
		super(EntityType.DROPPED_ITEM, location);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
