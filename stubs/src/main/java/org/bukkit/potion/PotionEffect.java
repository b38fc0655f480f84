package org.bukkit.potion;

/** Stand-in for the Bukkit API: an effect of a type, at an amplifier, for a number of ticks. */
public class PotionEffect{
    
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    
    public PotionEffect(PotionEffectType type, int duration, int amplifier){
        if(type == null){
            throw new IllegalArgumentException("effect type cannot be null");
        }
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }
    
    public PotionEffectType getType(){
        return type;
    }
    
    @Override
    public String toString(){
        return type + " amplifier " + amplifier + " for " + duration + " ticks";
    }
}
