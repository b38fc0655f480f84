package org.bukkit.command;

/** Stand-in for the Bukkit API: a command that a plug-in declares. */
public abstract class Command{
}
