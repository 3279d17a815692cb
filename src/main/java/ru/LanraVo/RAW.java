/*
 * Stops entities from changing blocks, and cancels explosions, inside any WorldGuard region whose
 * id is in a list of protected names. On enable the plugin registers itself as listener, builds
 * the FileManager that loads regions.yml, binds the regionantiwither command to RawCmd and copies
 * the regions list into rglist. Both handlers find every region containing an affected block and
 * compare each id with each rglist entry by exact, case-sensitive equality.
 */
package ru.LanraVo;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class RAW extends JavaPlugin implements Listener {
    
    private static Plugin plugin;
    /**
     * Shared with RawCmd, which reads and saves the configuration through it.
     */
    public static FileManager fm;
    /**
     * Snapshot of the regions list that both handlers scan; only the add command refreshes it
     * after changing the file.
     */
    public static List<String> rglist;
    
    @Override
    public void onEnable(){
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Must be set before FileManager is built, since its loading step takes the data folder
        // from getPlugin().
        plugin = this;
        fm = new FileManager();
        this.getCommand("regionantiwither").setExecutor(new RawCmd());
        rglist = fm.getConfiguration().getStringList("regions");
    }

    

    @EventHandler
    public void onEntityChangeBlock(EntityChangeBlockEvent e){
                Block block = e.getBlock();

		Location loc = block.getLocation();

		World world = block.getWorld();

		RegionManager rm = WGBukkit.getRegionManager(world);
		ApplicableRegionSet set = rm.getApplicableRegions(loc);

		Set<ProtectedRegion> regions = set.getRegions();
		Iterator<ProtectedRegion> reg= regions.iterator();

		// For example, with rglist [spawn] a block lying in both spawn and city is cancelled once
		// spawn comes up; the loops keep running after a match.
		while(reg.hasNext()){
		    ProtectedRegion region = reg.next();
                    String regionId = region.getId();


			Iterator<String> listedIds = rglist.iterator();

			while(listedIds.hasNext()){
				String next = listedIds.next();


				if(next.equals(regionId)){
					e.setCancelled(true);

				}
			}
		}
    }
    
    @EventHandler
    public void onEntityExplode(EntityExplodeEvent e){
        
	    List<Block> blocks = e.blockList();
            Iterator<Block> bl = blocks.iterator();

            		// One block inside a listed region cancels the whole event rather than
            		// dropping that block from blockList, so an explosion reaching 20 blocks with
            		// 1 protected breaks none of them.
            		while(bl.hasNext()){
                            Block block = bl.next();

            Location loc = block.getLocation();

            World world = block.getWorld();

            RegionManager rm = WGBukkit.getRegionManager(world);
            ApplicableRegionSet set = rm.getApplicableRegions(loc);

            Set<ProtectedRegion> regions = set.getRegions();
            Iterator<ProtectedRegion> reg= regions.iterator();

            while(reg.hasNext()){
                ProtectedRegion region = reg.next();
                String regionId = region.getId();


                        Iterator<String> listedIds = rglist.iterator();

                        while(listedIds.hasNext()){
                            String next = listedIds.next();


                            if(next.equals(regionId)){
                                e.setCancelled(true);

                            }
                        }
                    }
            }
    }
    
    public static Plugin getPlugin(){
        return plugin;
    }

}
