/*
 * Handles the sudo commands: a permitted player or any non-player sender can show help, disable
 * the plugin, check whether a named player is online, or make that player chat the remaining
 * arguments. onCommand stores the sender in shared fields before replying, and sendMessage reads
 * those fields to pick where each reply goes, so replies follow the sender of the latest call.
 */
package cytarex.simpleSudo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandKit implements CommandExecutor
{
	/**
	 * Set before any reply is sent; sendMessage uses it to choose between the player and console
	 * fields.
	 */
	private boolean playerSender = false;
	Player player;
	CommandSender console;
	Main myPlugin;
	
    public CommandKit(Main newMain) 
    {
       myPlugin = newMain;
    }
   
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	
	{
	 
		// Only players are checked for op status or simpleSudo.*; senders that are not players
		// pass without a check.
		if (sender instanceof Player) {
		    player = (Player) sender;
		    if(player.isOp() || (player.hasPermission("simpleSudo.*"))) {
		        playerSender = true;
		    }
		    else
		    {
		        player.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
		        return true;
		    }
		} else {
		    playerSender = false;
		    console = sender;
		}
		
		boolean isOnline = false;
		
		if (args.length > 0)
		{
			if ((args[0].equalsIgnoreCase("help"))) 
			{	
				sendMessage(command.getDescription());
			}
			else if ((args[0].equalsIgnoreCase("disable")))
			{
				sendMessage("Disabling");
				myPlugin.getServer().getPluginManager().disablePlugin(myPlugin);
				return true;
			}
			else
			{
				// The help and disable keywords ignore case, but player names must match exactly:
				// with only Steve online, /sudo steve reports steve offline.
				if (!Bukkit.getServer().getOnlinePlayers().isEmpty())
				{
					for(Player selectedOnlinePlayer : Bukkit.getOnlinePlayers())
					{
						if(args[0].equals(selectedOnlinePlayer.getName()) && (args.length > 1))
						{
							// Join the remaining arguments into one chat line
							String sentence = "";
							// With args {"Steve","hello","there"} this builds "hello there".
							for(int i = 1; i < args.length; i++)
							{
								if (i == 1)
								{
									sentence = sentence + args[i];
	
								}
								else
								{
									sentence = sentence + " " + args[i];
	
								}
	
							}
							// The player sends the text as if they had typed it.
							selectedOnlinePlayer.chat(sentence);
							isOnline = true;
						}
						else if(args[0].equals(selectedOnlinePlayer.getName()))
						{
							sendMessage(selectedOnlinePlayer.getName() + " is " + ChatColor.GREEN + "online" + ChatColor.GRAY + ".");
							isOnline = true;
						}
					}
				}
				if (!isOnline)
				{
					sendMessage("\"" + args[0] + "\"" + " is " + ChatColor.RED + "offline.");
				}
			}
		}
		else
		{
			// With no arguments, only this usage listing is shown.
			sendMessage(ChatColor.GOLD.toString() +
				ChatColor.BOLD + "COMMANDS:\n" + ChatColor.RESET + 
				ChatColor.BLUE + "/sudo help\n \n"
					+ "/sudo <PLAYER_NAME>" + ChatColor.GRAY + "\n" + "Tells you if the Player is online" + "\n "
					+ ChatColor.BLUE + "\n" + "/sudo <PLAYER_NAME> <MSG_OR_COMMAND>" + ChatColor.GRAY + "\n" + "Forces the Player to send a message or command" + "\n ");
		}
	
		return true;
	}
	
    public void sendMessage(String msg) 
    {
		// Player replies go without the plugin prefix; other replies always carry it.
		if(playerSender)
		{
		    player.sendMessage(msg);
		}
		else if(!playerSender) 
		{
			console.sendMessage(ChatColor.GREEN + "simpleSudo: " + ChatColor.RESET + msg);
		}
    }

}
