/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** Called by the server as it starts. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static void broadcastMessage(String message) {
		server.print("broadcast", message);
	}
}
