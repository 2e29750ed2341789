// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class Command
{
	private final String description;
	public CommandExecutor executor;

	public Command(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Bukkit defines setExecutor only on PluginCommand, not on Command.
	 */
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
}
