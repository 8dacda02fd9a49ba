package org.bukkit.entity;

/** Stand-in for Bukkit. */
public class Player extends Entity
{
	private final String name;
	
	/**
	 * Bukkit's Player is an interface, not this class.
	 */
	public Player(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
}
