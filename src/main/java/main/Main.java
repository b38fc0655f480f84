/*
 * Enables the plug-in by binding the gpe, dpe and pehelp commands to their executors, and offers
 * log, which writes an info record to the logger named after this class.
 */
package main;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

import commands.DpeCommand;
import commands.HelpCommand;
import commands.PotionEffectCommand;

public class Main extends JavaPlugin{
    
    @Override
    public void onEnable(){
        getCommand("gpe").setExecutor(new PotionEffectCommand());
        getCommand("dpe").setExecutor(new DpeCommand());
        getCommand("pehelp").setExecutor(new HelpCommand());
    }
    
    public void log(String message){
        Logger.getLogger(Main.class.getName()).info(message);
    }
}
