package com.sk89q.worldguard.bukkit;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for WorldGuard: the world is one region that only its members may build in. */
public class WorldGuardPlugin extends JavaPlugin
{
	private final String[] members;
	
	public WorldGuardPlugin(String... members)
	{
		this.members = members;
	}
	
	public boolean canBuild(Player player, Location location)
	{
		// Ignores the location, unlike WorldGuard, which checks the regions there.
		return Arrays.asList(members).contains(player.getName());
	}
}
