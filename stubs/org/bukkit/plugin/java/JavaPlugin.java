// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Command getCommand(String name)
	{
		return getServer().commands.get(name.toLowerCase());
	}

	/**
	 * Bukkit gives onEnable and onDisable empty bodies, while here they are abstract.
	 */
	public abstract void onEnable();

	public abstract void onDisable();
}
