/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.command;

public interface CommandSender {

	boolean hasPermission(String node);

	void sendMessage(String message);
}
