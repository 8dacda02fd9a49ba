package org.bukkit.entity;

/** Stand-in for Bukkit. */
public class ItemFrame extends Entity
{
}
