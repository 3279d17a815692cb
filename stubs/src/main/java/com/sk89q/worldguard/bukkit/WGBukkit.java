// Stand-in for WorldGuard's Bukkit access: one region manager a world.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.Map;
import java.util.WeakHashMap;
import org.bukkit.World;

public class WGBukkit {
	private static final Map<World, RegionManager> managers = new WeakHashMap<>();

	public static RegionManager getRegionManager(World world) {
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}
}
