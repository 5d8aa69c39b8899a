// Stand-in for the Bukkit API's EntityType: a few kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, DROPPED_ITEM, PIG, COW
}
