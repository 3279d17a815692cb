// Stand-in for Bukkit's JavaPlugin: the base of the main class that the server creates and enables.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	@Override
	public File getDataFolder() {
		return Bukkit.getServer().getPluginFolder();
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
