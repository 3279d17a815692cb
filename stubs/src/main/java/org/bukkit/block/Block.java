// Stand-in for Bukkit's Block: a block at a place.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	public Block(int x, int y, int z) {
		location = new Location(x, y, z);
	}

	public Location getLocation() {
		return location;
	}
}
