/*
 * Registers the simpleSudo.* permission, gives the sudo and simpleSudo commands their executors,
 * and logs to the console when the plugin is enabled and disabled.
 */
package cytarex.simpleSudo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{

	public void onEnable()
	{
		this.getServer().getPluginManager().addPermission(new Permission("simpleSudo.*"));
		
		
		// Each command gets its own CommandKit, so the two do not share stored senders.
		getCommand("sudo").setExecutor(new CommandKit(this));
		getCommand("simpleSudo").setExecutor(new CommandKit(this));
		
		Bukkit.getServer().getConsoleSender().sendMessage("simpleSudo has been " + ChatColor.GREEN + "enabled" + ChatColor.RESET + ".");
			
	}	
	
    @Override 
	public void onDisable()
	{	
		Bukkit.getServer().getConsoleSender().sendMessage("simpleSudo has been " + ChatColor.RED + "disabled" + ChatColor.RESET + ".");
	}
	

}
