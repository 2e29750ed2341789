// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor
{
	RED, GREEN, GRAY, GOLD, BOLD, RESET, BLUE;

	@Override
	public String toString()
	{
		return "\u00A7" + "ca76lr9".charAt(ordinal());
	}
}
