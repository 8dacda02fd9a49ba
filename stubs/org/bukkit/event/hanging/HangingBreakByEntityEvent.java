package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for Bukkit. */
public class HangingBreakByEntityEvent extends Event
{
	private final Entity remover;
	
	/**
	 * Takes any Entity, while Bukkit's takes a Hanging.
	 */
	public HangingBreakByEntityEvent(Entity hanging, Entity remover)
	{
		super(hanging);
		this.remover = remover;
	}
	
	public Entity getRemover()
	{
		return remover;
	}
}
