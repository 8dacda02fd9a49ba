package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit: the server, its own plugin manager and scheduler, and a console. */
public class Server
{
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private Listener listener;
	private long now;
	
	public Server getPluginManager()
	{
		return this;
	}
	
	public Server getScheduler()
	{
		return this;
	}
	
	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// Replaces any earlier listener, unlike Bukkit, which keeps every registered one.
		this.listener = listener;
	}
	
	public void callEvent(Event event) throws Exception
	{
		// Calls handlers in reflection order and ignores priority and ignoreCancelled, unlike
		// Bukkit, which runs them by priority.
		for (Method m : listener.getClass().getMethods())
		{
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
			{
				m.invoke(listener, event);
			}
		}
	}
	
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay)
	{
		// Returns no task id, unlike Bukkit, and scheduling the same Runnable again moves its
		// time.
		tasks.put(task, now + delay);
	}
	
	public void tick(long ticks)
	{
		now += ticks;
		for (Runnable task : new ArrayList<>(tasks.keySet()))
		{
			if (tasks.get(task) <= now)
			{
				tasks.remove(task);
				task.run();
			}
		}
	}
	
	private static Entity target(String word)
	{
		return word.equals("frame") ? new ItemFrame() : word.equals("painting") ? new Painting() : new Entity();
	}
	
	private static Entity actor(String word)
	{
		return word.equals("-") ? new Entity() : new Player(word);
	}
	
	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.server = new Server();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getProperty("name"));
		plugin.onEnable();
		
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			String[] w = line.split(" ");
			Event event = null;
			switch (w[0])
			{
				case "hit":
					event = new EntityDamageByEntityEvent(actor(w[2]), target(w[1]));
					break;
				case "break":
					event = new HangingBreakByEntityEvent(target(w[1]), actor(w[2]));
					break;
				case "shoot":
					event = new EntityShootBowEvent(actor(w[1]));
					break;
				case "fish":
					event = new PlayerFishEvent(new Player(w[1]));
					break;
				case "wait":
					server.tick(Long.parseLong(w[1]));
					break;
				case "worldguard":
					server.plugins.put("WorldGuard", new WorldGuardPlugin(Arrays.copyOfRange(w, 1, w.length)));
			}
			if (event != null)
			{
				server.callEvent(event);
				System.out.println(line + (event.isCancelled() ? " cancelled" : " allowed"));
			}
		}
	}
}
