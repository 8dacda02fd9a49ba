package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for Bukkit. */
public class Entity
{
	public Location getLocation()
	{
		// Gives a new, empty Location each call.
		return new Location();
	}
}
