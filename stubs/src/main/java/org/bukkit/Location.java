// Stand-in for Bukkit's Location: the block coordinates of a place.
package org.bukkit;

/**
 * Holds no world, unlike Bukkit's.
 */
public class Location {
	public final int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
