package org.bukkit;

/** Stand-in for Bukkit. */
public class Bukkit
{
	public static Server server;
	
	/**
	 * Returns the Server itself, unlike Bukkit's, which returns a PluginManager.
	 */
	public static Server getPluginManager()
	{
		return server;
	}
}
