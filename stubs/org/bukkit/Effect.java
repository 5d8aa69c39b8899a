// Stand-in for the Bukkit API's Effect: the effects this plugin plays.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE
}
