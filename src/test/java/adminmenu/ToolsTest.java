/*
 * Tests the Gamemode (slot 0), Time (slot 1) and Tools (slot 2) menus. Each item acts on Admin or
 * on Admin's world and sends a confirmation.
 */
package adminmenu;

import org.junit.jupiter.api.Test;

/** The Gamemode, Time and Tools menus. */
class ToolsTest extends ServerSession {
	
	@Test
	void gamemodeSetsTheGameMode() {
		assertPrinted(run("Admin /sm", "Admin click 0", "Admin click 1"), "[Admin] game mode CREATIVE\n[to Admin] Gamemode changed to creative");
	}
	
	@Test
	void clockSetsTheWorldTime() {
		// Clock slot 2 sets time 6000, which the message reports as 12:00 PM.
		assertPrinted(run("Admin /sm", "Admin click 1", "Admin click 2"), "[world] time 6000\n[to Admin] Time changed to 12:00 PM");
	}
	
	@Test
	void flyTurnsFlightOnThenOff() {
		assertPrinted(run("Admin /sm", "Admin click 2", "Admin click 0"), "[Admin] flight allowed true\n[Admin] flying true\n[to Admin] Fly mode set to on");
		// The same item clicked again turns flight off, so Fly toggles.
		assertPrinted(run("Admin /sm", "Admin click 2", "Admin click 0"), "[Admin] flight allowed false\n[Admin] flying false\n[to Admin] Fly mode set to off");
	}
	
	@Test
	void inventoryClearEmptiesInventoryAndArmour() {
		// After the inventory is cleared, each of the four armour slots is set to AIR on its own.
		assertPrinted(run("Admin /sm", "Admin click 2", "Admin click 1"), "[Admin] inventory cleared\n[Admin] helmet set to AIR\n"
				+ "[Admin] chestplate set to AIR\n[Admin] leggings set to AIR\n[Admin] boots set to AIR\n");
	}
	
	@Test
	void healSetsHealthTo20() {
		// Health is set to exactly 20.
		assertPrinted(run("Admin /sm", "Admin click 2", "Admin click 2"), "[Admin] health 20.0\n");
	}
	
	@Test
	void feedSetsFoodLevelTo20() {
		// The food level is set to exactly 20.
		assertPrinted(run("Admin /sm", "Admin click 2", "Admin click 3"), "[Admin] food level 20\n");
	}
}
