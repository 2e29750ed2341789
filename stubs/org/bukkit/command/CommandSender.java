// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class CommandSender
{
	protected String name = "CONSOLE";

	public void sendMessage(String message)
	{
		for (String line : message.replaceAll("\u00A7.", "").split("\n"))
		{
			System.out.println(name + " < " + line);
		}
	}
}
