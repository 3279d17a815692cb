// Stand-in for Bukkit's chat colours: a colour prints as its section-sign code.
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "\u00A7c";
	}
}
