/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.event;

public interface Listener {
}
