package org.bukkit.event;

/** Stand-in for Bukkit. */
public enum EventPriority
{
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
