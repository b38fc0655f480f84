/*
 * Imitates the game server for tests: builds the plug-in named by main in plugin.yml, gives it a
 * PluginCommand for each listed command, calls onEnable, then routes each typed line to a player
 * or the console and prints everything to standard output.
 */
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server: loads one plug-in by its plugin.yml, then takes typed lines from
 * standard input: "join <player> [permission...]", "<player> /<command> [args...]" or "console <command> [args...]".
 */
public class Server{
    
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = message -> System.out.println(message);
    private final JavaPlugin plugin;
    
    @SuppressWarnings("unchecked")
    public Server(File jar) throws Exception{
        ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()});
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
        for(String name : commands.keySet()){
            plugin.commands.put(name, new PluginCommand(commands.get(name).get("usage")));
        }
        plugin.onEnable();
    }
    
    public static void main(String[] args) throws Exception{
        Server server = new Server(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            server.type(in.nextLine());
        }
    }
    
    public void type(String line){
        String[] words = line.trim().split(" +");
        if(words.length < 2){
            System.out.println("Type join <player> [permission...], <player> /<command> [args...] or console <command> [args...]");
        }else if(words[0].equals("join")){
            players.put(words[1], new Player(words[1], this, Arrays.asList(words).subList(2, words.length)));
            System.out.println(words[1] + " joined the game");
        }else{
            CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
            String label = words[1].replaceFirst("^/", "");
            PluginCommand command = plugin.getCommand(label.toLowerCase());
            if(sender == null){
                System.out.println(words[0] + " is not online");
            }else if(command == null){
                sender.sendMessage("Unknown command: " + label);
            }else{
                command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
    
    public Player getPlayer(String name){
        Player found = null;
        for(Player player : players.values()){
            String online = player.getName().toLowerCase();
            if(online.equals(name.toLowerCase())){
                return player;
            }
            if(online.startsWith(name.toLowerCase()) && (found == null || online.length() < found.getName().length())){
                found = player;
            }
        }
        return found;
    }
}
