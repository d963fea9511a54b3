/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit;

public interface OfflinePlayer {

	String getName();

	void setBanned(boolean banned);
}
