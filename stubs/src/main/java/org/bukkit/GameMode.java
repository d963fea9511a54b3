/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit;

public enum GameMode {
	/**
	 * Bukkit also has SPECTATOR.
	 */
	SURVIVAL, CREATIVE, ADVENTURE
}
