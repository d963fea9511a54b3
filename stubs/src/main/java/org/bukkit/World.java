/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {

	/**
	 * Only prints; Bukkit sets the time.
	 */
	public void setTime(long time) {
		Bukkit.getServer().print("world", "time " + time);
	}

	public void spawnEntity(Location location, EntityType type) {
		Bukkit.getServer().print("world", "spawned " + type + " at " + location);
	}
}
