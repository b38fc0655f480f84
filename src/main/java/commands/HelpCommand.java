/*
 * Answers the pehelp command by sending the caller a fixed, colored list of potion effect names,
 * which are the names typed as the first argument of gpe. Console senders are refused with a
 * logged line, and the caller is kept in a static field shared by all instances.
 */
package commands;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor{
    
    public static Player player;
    public final Main m = new Main ();
    
    
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String lbl, String[] args) {
        if(cs instanceof Player){
            
            player = (Player)cs;
        }else{
            m.log("This is a player command only!!");
            return true;
        }
        
    // Any other label sends nothing, yet the method still returns true, so no usage text appears.
    if(lbl.equalsIgnoreCase("pehelp")){
        
        player.sendMessage(ChatColor.GOLD+"                     All Potion Effects");
        player.sendMessage(ChatColor.DARK_RED+"---------------------------------------------");
        player.sendMessage(ChatColor.AQUA+"BLINDNESS || CONFUSION || DAMAGE_RESISTANCE");
        player.sendMessage(ChatColor.AQUA+"FAST_DIGGING || FIRE_RESISTANCE || HARM || HEAL");
        player.sendMessage(ChatColor.AQUA+"HUNGER || INCREASE_DAMAGE || INVISIBILITY");
        player.sendMessage(ChatColor.AQUA+"JUMP || NIGHT_VISION || POISON || REGENERATION");
        player.sendMessage(ChatColor.AQUA+"SLOW || SLOW_DIGGING || SPEED || WATER_BREATHING");
        player.sendMessage(ChatColor.AQUA+"WEAKNESS || WITHER");
    } 
        
        return true;
    }
    
}
