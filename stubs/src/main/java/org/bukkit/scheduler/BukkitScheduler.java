/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	/**
	 * Ignores plugin, which Bukkit checks is enabled.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + delay, period));
		return tasks.size();
	}

	/** Runs the tasks due at this tick, then moves on one tick. */
	public void tick() {
		for (Task task : tasks) {
			if (task.next <= tick) {
				task.run.run();
				task.next += task.period;
			}
		}
		tick++;
	}

	private static class Task {

		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
}
