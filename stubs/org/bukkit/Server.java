// Stand-in for the Bukkit server API: the server that loads the plug-in, and its plugin manager.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Permission> permissions = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private boolean enabled;

	public Server() throws ReflectiveOperationException
	{
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) ->
			commands.put(name.toLowerCase(), new Command(entry.get("description"))));
		Bukkit.server = this;
		enabled = true;
		((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException
	{
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
		{
			server.run(in.nextLine());
		}
	}

	public void run(String consoleLine)
	{
		String[] chat = consoleLine.split(": ", 2);
		if (consoleLine.startsWith("op "))
		{
			player(consoleLine.substring(3)).op = true;
		}
		else if (chat.length == 2 && !chat[0].contains(" "))
		{
			player(chat[0]).chat(chat[1]);
		}
		else
		{
			dispatch(console, consoleLine);
		}
	}

	public Player player(String name)
	{
		return players.computeIfAbsent(name, Player::new);
	}

	public void dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null || !enabled)
		{
			sender.sendMessage("Unknown command.");
		}
		else
		{
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public ConsoleCommandSender getConsoleSender()
	{
		return console;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	/**
	 * Bukkit returns a separate PluginManager here, while this stub returns the server itself,
	 * which also provides addPermission and disablePlugin.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * Bukkit throws IllegalArgumentException when a permission of the same name is added twice,
	 * while this stub just appends it.
	 */
	public void addPermission(Permission permission)
	{
		permissions.add(permission);
	}

	public void disablePlugin(JavaPlugin plugin)
	{
		enabled = false;
		plugin.onDisable();
	}
}
