/*
 * Keeps the plugin's regions.yml in the data folder and the YAML configuration loaded from it.
 * Building the manager loads the file at once; if the folder or file is missing it creates them
 * and seeds a regions list. Callers then read or change the configuration through getConfiguration
 * and write it back with saveConfig or by saving to getFile. RAW.getPlugin() must already return
 * the running plugin before construction.
 */
package ru.LanraVo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
    
    private File configFile;
	private FileConfiguration configuration;
        
        
    public FileManager (){
        loadConfiguration();
    }
	
	public FileConfiguration getConfiguration() {
		return configuration;
	}
	
	public void loadConfiguration(){
            
            // Set only when the file was created and loaded in the try block, so the final load is
            // skipped for a configuration already in memory.
            boolean created = false;

		configFile = new File(RAW.getPlugin().getDataFolder(), "regions.yml");
                if(!(RAW.getPlugin().getDataFolder().exists())){
                RAW.getPlugin().getDataFolder().mkdir(); 
            }
                
		if(!configFile.exists()) {
			try {
				configFile.createNewFile();
				configuration = YamlConfiguration.loadConfiguration(configFile);
                                created = true;
                                List<String> list;
                                list = configuration.getStringList("regions");
                                // On first run the empty regions list gains one entry, so the new
                                // file starts with a single name, example.
                                list.add("example");

                                configuration.set("regions", list);
                                configuration.save(configFile);
			} catch (IOException ex) {
                            Logger.getLogger(FileManager.class.getName()).log(Level.SEVERE, null, ex);
                        }
		}
                
                if(!created){
                    configuration = YamlConfiguration.loadConfiguration(configFile);
                }
	}
	
	public void saveConfig() {
		// With no loaded configuration or file there is nothing to write, so it returns quietly;
		// an IOException on save is also dropped.
		if(configuration == null || configFile == null){
			return;
		}
		try {
			configuration.save(configFile);
		} catch (IOException ex) {
		}
	}
        
        public File getFile(){
            return configFile;
        }
    
}
