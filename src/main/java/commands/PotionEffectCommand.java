/*
 * Handles the gpe command, which gives a potion effect lasting 6000 ticks at a chosen amplifier,
 * either to the sender or to a named online player. Arguments are read as effect name, then power,
 * then an optional target. The power is parsed and range-checked before the effect is built, and
 * the gpe permission is checked only after that. The sender and target are stored in static
 * fields, so every instance and call shares and overwrites them.
 */
package commands;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffectCommand implements CommandExecutor{
    
    public static Player player;
    public static Player target;
    
    public static Main m = new Main();
    
    public boolean onCommand(CommandSender s, Command command,String lbl,String [] args){
        
        if(s instanceof Player){
            player = (Player)s;
            
        }else{
            m.log("Player command Only!!");
            return true;
        }
        
        
        
        if(lbl.equalsIgnoreCase("gpe")){
            if(args.length == 0){
                // Returning false with fewer than two arguments lets Bukkit show the usage text
                // registered for the command.
                return false;
            }else if(args.length == 1){
                return false;
            }else if (args.length == 2){
                try{
                    int power;
                    try{
                        // A non-numeric power such as abc throws NumberFormatException, which is
                        // answered with the range message.
                        power = Integer.parseInt(args[1]);
                    }catch(Exception ex){
                        player.sendMessage(ChatColor.DARK_RED+"The power must be a number less than 500 and greater than 0!!!");
                        return true;
                    }
                    // Accepted powers run from 0 to 500 inclusive, so 501 or -1 is refused.
                    if(power>500 || power<0){
                        player.sendMessage(ChatColor.DARK_RED+"The power must be a number less than 500 and greater than 0!!!");
                        return true;
                    }else{
                    try{
                        // An unknown name makes getByName return null, and any exception while
                        // building the effect is reported as an unknown effect. 6000 ticks is five
                        // minutes at the usual 20 ticks per second, and an amplifier of power
                        // gives effect level power plus one.
                        PotionEffect effect = new PotionEffect(PotionEffectType.getByName(args[0]),6000,power);
                        if(player.hasPermission("gpe")){
                            player.addPotionEffect(effect);
                            return true;
                        }else{
                            player.sendMessage(ChatColor.DARK_RED+"You do not have permission to use this command!!");
                        return true;
                        }   
                    }catch(Exception ex){
                        player.sendMessage(args[0].toUpperCase()+" is not a potion effect");
                        return true;
                    }
                }
                } catch (Exception ex){
                    player.sendMessage(args[0].toUpperCase()+" Is not a potion effect");
                    return true;
                }
            }else if (args.length == 3){
                // With three arguments the third names the receiver. Unlike the two-argument path,
                // success sends no message to either player.
                target = player.getServer().getPlayer(args[2]);
                if(target == null){
                    player.sendMessage(ChatColor.DARK_RED+args[2] + " is not online");
                    return true;
                }else{
                    int power;
                    try{
                        power = Integer.parseInt(args[1]);
                    }catch(Exception ex){
                        player.sendMessage(ChatColor.DARK_RED+"The power must be a number less than 500 and greater than 0!!!");
                        return true;
                    }
                    if(power>500 || power<0){
                        player.sendMessage(ChatColor.DARK_RED+"The power must be a number less than 500 and greater than 0!!!");
                    }else{
                        try{
                            PotionEffect effect = new PotionEffect(PotionEffectType.getByName(args[0]),6000,power);
                            if(player.hasPermission("gpe")){
                            target.addPotionEffect(effect);
                        }else{
                            player.sendMessage(ChatColor.DARK_RED+"You do not have permission to use this command!!");
                        }
                        }catch(Exception ex){
                            player.sendMessage(args[0].toUpperCase()+" is not a potion effect");
                            
                        }
                        
                    }
                    
                }
            }
        }
        return true;
    }
    
}
