/*
 * Tests the Effects menu, which is slot 3. Speed and Jump open an Effect level menu, and the slot
 * clicked there sets the amplifier. Night Vision and Invisibility apply at once, and slot 7 clears
 * every effect. Every effect lasts 999999 ticks, which the message calls forever.
 */
package adminmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class EffectsTest extends ServerSession {
	
	@Test
	void speedOrJumpOpensTheLevelsAndALevelGivesThatEffect() {
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 0"), "[Admin] opens \"Effect level\"");
		// Level slot 2 gives amplifier 2, which the message shows as level 3 (amplifier plus one).
		assertPrinted(run("Admin click 2"), "[Admin] effect added: SPEED amplifier 2 for 999999 ticks\n[to Admin] Given effect SPEED level 3 forever");
		run("Admin /sm", "Admin click 3", "Admin click 0", "Admin click 17"); // Speed, then Back without a level
		assertPrinted(run("Admin click 1"), "[Admin] opens \"Effect level\"");
		// After Back, the Jump choice is the one applied, not the earlier Speed.
		assertEquals("[Admin] closes \"Effect level\"\n[Admin] effect added: JUMP amplifier 2 for 999999 ticks\n[to Admin] Given effect JUMP level 3 forever\n", run("Admin click 2"));
	}
	
	@Test
	void aSecondSpeedLevelReplacesTheFirst() {
		run("Admin /sm", "Admin click 3", "Admin click 0", "Admin click 2");
		// The old Speed is removed before the new one is added. Slot 0 gives amplifier 0.
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 0", "Admin click 0"),
				"[Admin] effect removed: SPEED\n[Admin] effect added: SPEED amplifier 0 for 999999 ticks\n");
	}
	
	@Test
	void nightVisionAndInvisibilityThenEffectsClearRemovesEveryEffect() {
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 2"), "[Admin] effect added: NIGHT_VISION amplifier 0 for 999999 ticks\n");
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 3"), "[Admin] effect added: INVISIBILITY amplifier 0 for 999999 ticks\n");
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 7"),
				"[Admin] effect removed: NIGHT_VISION\n[Admin] effect removed: INVISIBILITY\n[to Admin] All effects has been cleared");
	}
	
	@Test
	void aLevelClickWithNeitherSpeedNorJumpChosenGivesNothing() {
		run("join Bob", "Admin /sm", "Admin click 3", "Admin click 0");
		Player bob = server.online.get("Bob");
		Inventory levels = server.online.get("Admin").open;
		// Clears the output so that only the click's output is checked.
		out.reset();
		// Bob clicks a level in Admin's open menu. Only Admin chose an effect, so nothing may
		// print: the choice is kept per player.
		server.getPluginManager().callEvent(new InventoryClickEvent(bob, levels.items[0], levels));
		assertEquals("", out.toString());
	}
}
