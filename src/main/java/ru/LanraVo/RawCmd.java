/*
 * Handles the plugin's command, choosing among help, add and list by the first argument. add
 * appends a region name to the regions list in the shared configuration, saves it to regions.yml
 * and reloads RAW.rglist so the event handlers see the new name at once. list prints the names
 * held in the configuration. Any other first argument sends nothing.
 */
package ru.LanraVo;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RawCmd implements CommandExecutor {

        @Override
        public boolean onCommand(CommandSender cs, Command cmd, String cl, String[] args) {
            if(args.length == 0){

                cs.sendMessage(ChatColor.RED + "/raw help");

                // Returning false here makes Bukkit also show the command's usage text after the
                // hint.
                return false;
            }
            switch (args[0]) {
                case "help":
                    cs.sendMessage(ChatColor.RED + "--RegionAntiWither--");
                    cs.sendMessage(ChatColor.RED + "/raw add <regionname> - To add a protected region.");
                    cs.sendMessage(ChatColor.RED + "/raw list - To view a list of protected regions.");
                    cs.sendMessage(ChatColor.RED + "/raw help - To view the help menu.");
                    break;

                case "add":
                    // Help needs no permission and list needs raw.list, while add needs
                    // raw.add.
                    if ((cs.hasPermission("raw.add"))) {
                        // Exactly one name must follow add; extra words are rejected rather than
                        // joined.
                        if(args.length == 2){
                            List<String> list;
                            // A name already present is appended again, giving a second equal
                            // entry that the handlers treat the same as one.
                            list = RAW.fm.getConfiguration().getStringList("regions");
                            list.add(args[1]);
                            RAW.fm.getConfiguration().set("regions", list);
                            try {
                                    RAW.fm.getConfiguration().save(RAW.fm.getFile());
                            } catch (IOException ex) {
                                Logger.getLogger(RawCmd.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Reloaded from the configuration after the save, even when the save
                            // failed, so the handlers use what is in memory rather than what is on
                            // disk.
                            RAW.rglist = RAW.fm.getConfiguration().getStringList("regions");
                            cs.sendMessage(ChatColor.RED + "The region is added successfully.");
                        } else{
                            cs.sendMessage(ChatColor.RED + "Using: /raw add <regionname>");
                            return false;
                        }

                    } else{
                        cs.sendMessage(ChatColor.RED + "You don't have permissions.");
                    }
                    break;

                case "list":
                    if ((cs.hasPermission("raw.list"))){
                            List<String> list;
                            // Read from the configuration rather than RAW.rglist; both hold the
                            // same names because add refreshes rglist each time, and toString
                            // prints them as, for example, [example, spawn].
                            list = RAW.fm.getConfiguration().getStringList("regions");

                            cs.sendMessage(ChatColor.RED + "Protected regions list: " + list.toString());
                    } else{
                    cs.sendMessage(ChatColor.RED + "You don't have permissions.");
                    }
                    break;
            }

        // Handled, so Bukkit shows no usage message after it.
        return true;
        }
}
