package org.bukkit.event;

import org.bukkit.entity.Entity;

/** Stand-in for Bukkit. */
public class Event
{
	private final Entity entity;
	private boolean cancelled;
	
	public Event(Entity entity)
	{
		this.entity = entity;
	}
	
	public Entity getEntity()
	{
		return entity;
	}
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	/**
	 * Every event can be cancelled here, unlike Bukkit.
	 */
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
