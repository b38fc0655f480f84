/*
 * Imitates a player, printing messages and effect changes; hasPermission checks only the words
 * given at join, with none of Bukkit's operator or default permissions.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the Bukkit API: an online player, who sees on standard output what it is sent and its effects. */
public class Player implements CommandSender{
    
    private final String name;
    private final Server server;
    private final List<String> permissions;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    
    public Player(String name, Server server, List<String> permissions){
        this.name = name;
        this.server = server;
        this.permissions = permissions;
    }
    
    public String getName(){
        return name;
    }
    
    public Server getServer(){
        return server;
    }
    
    public boolean hasPermission(String permission){
        return permissions.contains(permission);
    }
    
    @Override
    public void sendMessage(String message){
        System.out.println("[" + name + "] " + message);
    }
    
    public void addPotionEffect(PotionEffect effect){
        effects.put(effect.getType(), effect);
        System.out.println(name + " gets " + effect);
    }
    
    public void removePotionEffect(PotionEffectType type){
        if(effects.remove(type) != null){
            System.out.println(name + " loses " + type);
        }
    }
    
    public Collection<PotionEffect> getActivePotionEffects(){
        return new ArrayList<>(effects.values());
    }
}
