package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for Bukkit. */
public class EntityShootBowEvent extends Event
{
	/**
	 * Holds only the shooter, unlike Bukkit.
	 */
	public EntityShootBowEvent(Entity shooter)
	{
		super(shooter);
	}
}
