package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** Stand-in for Bukkit. */
public class JavaPlugin
{
	public File dataFolder;
	
	public Server getServer()
	{
		return Bukkit.server;
	}
	
	public void onEnable()
	{
	}
	
	public void saveDefaultConfig()
	{
		File config = new File(dataFolder, "config.yml");
		InputStream in = getClass().getResourceAsStream("/config.yml");
		// Throws even when config.yml already exists, while Bukkit needs the resource only when
		// the file is missing.
		if (in == null)
		{
			throw new IllegalArgumentException("No config.yml");
		}
		dataFolder.mkdirs();
		try
		{
			if (!config.exists())
			{
				Files.copy(in, config.toPath());
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
