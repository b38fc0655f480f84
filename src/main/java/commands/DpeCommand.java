/*
 * Handles the dpe command for players who hold the dpe permission. With no arguments it clears
 * every active potion effect from the sender; with one argument it clears them from the named
 * online player and messages both players. The sender is stored in the static player field on each
 * call, so all instances share the most recent caller.
 */
package commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class DpeCommand implements CommandExecutor{
    
    public static Player player;
    
    
    /**
     * Returns true on every path, so Bukkit never prints the command's usage text. More than one
     * argument, or a label other than dpe, ends without any message.
     */
    public boolean onCommand(CommandSender cs, Command cmd, String lbl, String [] args) {
        if(cs instanceof Player){
            player = (Player) cs;
            if(!player.hasPermission("dpe")){
                player.sendMessage(ChatColor.DARK_RED + "You do not have permission!!");
                return true;
            }
            if(lbl.equalsIgnoreCase("dpe"))
            if(args.length == 0){
                
                for (PotionEffect effect : player.getActivePotionEffects()) {
                      player.removePotionEffect(effect.getType());
                  }
                  player.sendMessage(ChatColor.GREEN+"all potion effects removed");
                    return true;
            }else if(args.length==1){
                Player target = player.getServer().getPlayer(args[0]);
                if(target == null){
                    player.sendMessage(ChatColor.RED + args[0] +" is not currently online!");
                    return true;
                }else{
                    for (PotionEffect effect : target.getActivePotionEffects()) {
                      target.removePotionEffect(effect.getType());
                  }
                  target.sendMessage(ChatColor.GREEN+"all potion effects removed by "+player.getName());
                  player.sendMessage(ChatColor.GREEN + "You removed all "+target.getName()+"'s potion effects!");
                    return true;
            }
          }
        }else{
            System.out.println("Player only Commands!!");
            return true;
        }
        return true;
    }
}
