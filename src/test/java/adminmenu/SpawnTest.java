/*
 * Tests the Spawn mobs menu, which is slot 4. An egg spawns its mob at the player's location and
 * reports it. Slot 25 opens Extra mobs only with the extramobs node.
 */
package adminmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SpawnTest extends ServerSession {
	
	@Test
	void eggSpawnsItsMobAtThePlayer() {
		assertPrinted(run("Admin /sm", "Admin click 4", "Admin click 0"), "[world] spawned CREEPER at 0.0, 64.0, 0.0\n[to Admin] Spawned a Creeper in your location");
	}
	
	@Test
	void extraMobsOpenOnlyWithTheirNodeAndSpawn() {
		run("join Bob", "perm Bob staffmenu.menu", "perm Bob staffmenu.spawn", "Bob /sm", "Bob click 4");
		// Bob holds the spawn node but not extramobs, so slot 25 closes the menu with a denial.
		assertEquals("[Bob] closes \"Spawn mobs menu\"\n[to Bob] You don't have permission to access extra mobs\n", run("Bob click 25"));
		assertPrinted(run("perm Bob staffmenu.spawn.extramobs", "Bob /sm", "Bob click 4", "Bob click 25"), "[Bob] opens \"Extra mobs\"");
		assertPrinted(run("Bob click 3"), "[world] spawned WITHER at 0.0, 64.0, 0.0\n");
	}
}
