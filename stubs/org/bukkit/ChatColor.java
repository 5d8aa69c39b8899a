// Stand-in for the Bukkit API's ChatColor: the colours this plugin uses, as Minecraft colour codes.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), YELLOW('e'), RED('c');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
