/*
 * Holds a fixed set of twenty effect types, looked up by name in any letter case.
 */
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Bukkit API: the game's potion effect types, looked up by name. */
public class PotionEffectType{
    
    private static final Map<String, PotionEffectType> TYPES = new HashMap<>();
    
    static{
        for(String name : ("BLINDNESS CONFUSION DAMAGE_RESISTANCE FAST_DIGGING FIRE_RESISTANCE HARM HEAL HUNGER INCREASE_DAMAGE"
                + " INVISIBILITY JUMP NIGHT_VISION POISON REGENERATION SLOW SLOW_DIGGING SPEED WATER_BREATHING WEAKNESS WITHER").split(" ")){
            TYPES.put(name, new PotionEffectType(name));
        }
    }
    
    private final String name;
    
    private PotionEffectType(String name){
        this.name = name;
    }
    
    public static PotionEffectType getByName(String name){
        return TYPES.get(name.toUpperCase());
    }
    
    @Override
    public String toString(){
        return name;
    }
}
