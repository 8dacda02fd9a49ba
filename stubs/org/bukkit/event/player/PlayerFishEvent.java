package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for Bukkit. */
public class PlayerFishEvent extends Event
{
	/**
	 * Holds only the player, with no fishing state.
	 */
	public PlayerFishEvent(Player player)
	{
		super(player);
	}
	
	public Player getPlayer()
	{
		return (Player) getEntity();
	}
}
