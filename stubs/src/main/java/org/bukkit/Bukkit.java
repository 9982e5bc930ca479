// Stand-in for the Bukkit server; main() is its console.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Bukkit server = new Bukkit();
	public static Map<String, Object> description;
	public static List<BukkitTask> tasks = new ArrayList<>();
	static Map<Location, Block> blocks = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static long tick;

	public static Bukkit getScheduler() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public static Block getBlock(Location l) { return blocks.computeIfAbsent(l, Block::new); }

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		var t = new BukkitTask(task, tick + delay);
		tasks.add(t);
		return t;
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) { System.out.println("sound " + sound + " at " + l); }

	public static void main(String[] args) throws Exception {
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (Plugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNext(); ) {
			String command = in.next();
			if (command.equals("wait")) for (long n = in.nextLong(); n-- > 0; ) {
				tick++;
				for (var t : new ArrayList<>(tasks)) if (t.at() <= tick && tasks.remove(t)) t.task().run();
			}
			else {
				var b = getBlock(new Location(in.nextInt(), in.nextInt(), in.nextInt()));
				if (command.equals("set")) {
					b.type = Material.valueOf(in.next());
					b.data = in.nextByte();
				}
				String flags = in.nextLine();
				if (command.equals("click")) {
					var e = new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, b, new PlayerInteractEvent.Player(
							flags.contains("sneak"), flags.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL));
					// Every public EventHandler method of each listener gets the event, whatever
					// its parameter type or priority, while Bukkit calls only matching handlers in
					// priority order.
					for (var l : listeners) for (var m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
					// The event can't be cancelled here as it can in Bukkit, so this toggle always
					// happens.
					if (b.data > 7) b = b.getRelative(BlockFace.DOWN);
					b.data ^= 4;
				}
				System.out.println(b);
			}
		}
		plugin.onDisable();
	}
}
