// Stand-in for Bukkit's BukkitTask.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public record BukkitTask(Runnable task, long at) {
	public void cancel() { Bukkit.tasks.remove(this); }
}
