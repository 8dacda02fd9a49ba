package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for Bukkit. */
public class EntityDamageByEntityEvent extends Event
{
	private final Entity damager;
	private double damage;
	
	public EntityDamageByEntityEvent(Entity damager, Entity entity)
	{
		super(entity);
		this.damager = damager;
	}
	
	public Entity getDamager()
	{
		return damager;
	}
	
	/**
	 * Only stores the value, and there is no getDamage as in Bukkit.
	 */
	public void setDamage(double damage)
	{
		this.damage = damage;
	}
}
