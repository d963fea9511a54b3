/* Stand-in for the Bukkit API, for running StaffMenu here. */
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, NIGHT_VISION, INVISIBILITY
}
