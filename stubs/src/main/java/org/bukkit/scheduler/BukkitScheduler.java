// Stand-in of the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

/** Runs plug-in tasks on server ticks. */
public class BukkitScheduler {
	private static class Task {
		Plugin plugin;
		Runnable runnable;
		long next, period;
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;
	private int lastId;

	/** First run after delay ticks (at least 1), then every period ticks (once if period < 1). */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		Task t = new Task();
		t.plugin = plugin;
		t.runnable = runnable;
		t.next = tick + Math.max(1, delay);
		t.period = period;
		tasks.add(t);
		// Unlike Bukkit, there is no cancelTask(int), so this id cannot cancel the task.
		return ++lastId;
	}

	public void cancelTasks(final Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	/** One server tick: runs each due task; a failing task does not stop the others. */
	public void tick() {
		tick++;
		for (Task t : new ArrayList<Task>(tasks)) {
			if (t.next > tick || !tasks.contains(t)) {
				continue; // not due, or cancelled meanwhile
			}
			if (t.period > 0) {
				t.next = tick + t.period;
			} else {
				tasks.remove(t);
			}
			try {
				t.runnable.run();
			} catch (Throwable e) {
				System.err.println("Task of " + t.plugin.getClass().getName() + " failed");
				e.printStackTrace();
			}
		}
	}
}
