// Stand-in for the Bukkit API's ItemStack: an amount of one material.
package org.bukkit.inventory;

public class ItemStack {

	String type;
	int amount;

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + "}";
	}
}
