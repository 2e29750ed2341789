// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	public boolean op;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOp()
	{
		return op;
	}

	public boolean hasPermission(String permission)
	{
		return op || permissions.contains(permission);
	}

	public void chat(String text)
	{
		if (text.startsWith("/"))
		{
			Bukkit.getServer().dispatch(this, text.substring(1));
		}
		else
		{
			// Bukkit broadcasts chat to players, while this stub only prints it.
			System.out.println("<" + name + "> " + text);
		}
	}
}
