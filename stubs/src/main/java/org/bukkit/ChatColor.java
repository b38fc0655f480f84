package org.bukkit;

/** Stand-in for the Bukkit API's chat colours: the colours this plug-in uses, as the game's codes. */
public enum ChatColor{
    
    GOLD('6'), DARK_RED('4'), AQUA('b'), GREEN('a'), RED('c');
    
    private final char code;
    
    ChatColor(char code){
        this.code = code;
    }
    
    @Override
    public String toString(){
        return "\u00a7" + code;
    }
}
