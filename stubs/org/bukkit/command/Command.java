// Stand-in for the Bukkit API's Command: the command a label stands for.
package org.bukkit.command;

public class Command {
}
