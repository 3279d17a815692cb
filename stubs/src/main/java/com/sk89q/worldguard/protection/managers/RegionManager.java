// Stand-in for WorldGuard's RegionManager: the regions of one world, by id.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.Location;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public void addRegion(ProtectedRegion region) {
		// Ids are case-sensitive here, unlike WorldGuard, which matches region ids ignoring case.
		regions.put(region.getId(), region);
	}

	public ApplicableRegionSet getApplicableRegions(Location loc) {
		Set<ProtectedRegion> found = new HashSet<>();
		for (ProtectedRegion region : regions.values()) {
			if (region.contains(loc.x, loc.y, loc.z)) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
