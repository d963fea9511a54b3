/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit;

public class Location {

	private final double x, y, z;

	/**
	 * Takes no world, unlike Bukkit's.
	 */
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
