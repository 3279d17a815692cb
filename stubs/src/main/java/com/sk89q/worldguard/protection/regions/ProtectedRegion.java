// Stand-in for WorldGuard's ProtectedRegion: an id and a box of block coordinates.
package com.sk89q.worldguard.protection.regions;

public class ProtectedRegion {
	private final String id;
	private final int[] box;

	/** The box is two corners, x1 y1 z1 x2 y2 z2, both inside it. */
	public ProtectedRegion(String id, int... box) {
		this.id = id;
		this.box = box;
	}

	public String getId() {
		return id;
	}

	public boolean contains(int... point) {
		for (int i = 0; i < 3; i++) {
			if (point[i] < Math.min(box[i], box[i + 3]) || point[i] > Math.max(box[i], box[i + 3])) {
				return false;
			}
		}
		return true;
	}
}
