package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

/** Stand-in for the Bukkit API: a plug-in's main class, given the commands of its plugin.yml by the server. */
public abstract class JavaPlugin{
    
    public final Map<String, PluginCommand> commands = new HashMap<>();
    
    public void onEnable(){
    }
    
    public PluginCommand getCommand(String name){
        return commands.get(name);
    }
}
