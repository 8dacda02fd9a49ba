package org.bukkit.entity;

/** Stand-in for Bukkit. */
public class Painting extends Entity
{
}
