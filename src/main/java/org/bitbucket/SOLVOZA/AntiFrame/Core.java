/*
 * Protects item frames and paintings from being damaged or broken. Damage is blocked unless a
 * player did it directly, that player has not just shot a bow or fished, and, when WorldGuard is
 * installed, WorldGuard lets the player build at that spot. onFish and onShoot add player names to
 * the fishing and shooting lists and schedule their removal 60 ticks later. The two protection
 * handlers read those lists. All handlers run at HIGHEST priority, so their cancel decisions
 * replace those of lower-priority listeners.
 */
package org.bitbucket.SOLVOZA.AntiFrame;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener
{
	public static Core plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	
	// Names of players who shot a bow or fished within the last 60 ticks
	public ArrayList<String> shooting = new ArrayList<String> ();
	/**
	 * A name can appear several times; each scheduled task removes one copy, so a player stays
	 * listed until 60 ticks after their latest event.
	 */
	public ArrayList<String> fishing = new ArrayList<String> ();
	
	public void onEnable()
	{
		this.getServer().getPluginManager().registerEvents(this, this);
		this.saveDefaultConfig();
	}
	
	public void onDisable() {}
	
	@EventHandler (priority=EventPriority.HIGHEST)
	public void onFish(PlayerFishEvent e)
	{
		final Player p = e.getPlayer();
		// The event state is not checked, so every fish event marks the player.
		fishing.add(p.getName());
		
		// 60 ticks is about three seconds at 20 ticks per second; the task runs on the main
		// thread, like the handlers that read the list.
		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
		{
			public void run()
			{
				fishing.remove(p.getName());		
			}
		}, 60);
	}
	
	@EventHandler (priority=EventPriority.HIGHEST)
	public void onShoot(EntityShootBowEvent e)
	{
		if (e.getEntity() instanceof Player)
		{
			final Player p = (Player) e.getEntity();
			shooting.add(p.getName());
			
			// Forget the shot after 60 ticks
			getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
			{
				public void run()
				{
					shooting.remove(p.getName());
				}
			}, 60);
		}
	}
	
	@EventHandler (priority=EventPriority.HIGHEST)
	public void onItemFrameDamage(EntityDamageByEntityEvent e)
	{
		if (e.getEntity() instanceof ItemFrame || e.getEntity() instanceof Painting)
		{
			// Arrows, hooks, mobs and other non-player damagers are always blocked, even when a
			// player fired them.
			if (!(e.getDamager() instanceof Player))
			{
				e.setCancelled(true);
			}
			else if (e.getDamager() instanceof Player)
			{
				Player p = (Player) e.getDamager();
				
				// Without WorldGuard the break is allowed; otherwise WorldGuard's build check decides.
				if (!shooting.contains(p.getName()) && !fishing.contains(p.getName())) // Not recently shooting or fishing
				{
					if (Bukkit.getPluginManager().getPlugin("WorldGuard") == null) // No WorldGuard
					{
						// Setting false also clears a cancel made by a lower-priority listener.
						e.setCancelled(false);
					}
					else
					{
						WorldGuardPlugin wg = (WorldGuardPlugin) getServer().getPluginManager().getPlugin("WorldGuard");
						if (wg.canBuild(p, e.getEntity().getLocation()))
						{
							e.setCancelled(false);
						}
						else
						{
							e.setCancelled(true);
						}
					}
				}
				else
				{
					// Damage is zeroed as well as cancelled.
					e.setDamage(0.0);
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler (priority=EventPriority.HIGHEST)
	public void onItemFrameBreak(HangingBreakByEntityEvent e)
	{
		if (e.getEntity() instanceof ItemFrame || e.getEntity() instanceof Painting)
		{
			if (!(e.getRemover() instanceof Player))
			{
				// Breaks by any non-player remover are refused.
				e.setCancelled(true);
			}
			
			else
			{
				Player p = (Player) e.getRemover();
				
				// Without WorldGuard the break is allowed; otherwise WorldGuard's build check decides.
				if (!shooting.contains(p.getName()) && !fishing.contains(p.getName()))
				{
					if (Bukkit.getPluginManager().getPlugin("WorldGuard") == null) // No WorldGuard
					{
						e.setCancelled(false);
					}
					else
					{
						WorldGuardPlugin wg = (WorldGuardPlugin) getServer().getPluginManager().getPlugin("WorldGuard");
						if (wg.canBuild(p, e.getEntity().getLocation()))
						{
							e.setCancelled(false);
						}
						else
						{
							e.setCancelled(true);
						}
					}
				}
				else
				{
					// Recent shooters and fishers cannot break frames even where they may build.
					e.setCancelled(true);
				}
			}
		}
	}
}
