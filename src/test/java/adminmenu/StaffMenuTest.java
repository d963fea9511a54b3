/*
 * Tests the staff menu command under its five labels. The command opens a six-entry Staff Menu
 * only for the menu node or staffmenu.*. Each entry opens its menu only with its own node or the
 * all node, and otherwise closes with a denial. The file also tests where each Back slot leads and
 * that clicks on empty slots do nothing.
 */
package adminmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StaffMenuTest extends ServerSession {
	
	/** Slot in the Staff Menu, node, the menu it opens, and the denial. */
	static final String[][] MENUS = {
		{ "0", "staffmenu.gamemode", "Gamemode menu", "You don't have permission to access gamemode menu" },
		{ "1", "staffmenu.time", "Time in the world", "You don't have permission to access time menu" },
		{ "2", "staffmenu.tools", "Tools menu", "You don't have permission to access tools menu" },
		{ "3", "staffmenu.effects", "Effects menu", "You don't have permission to access effects menu" },
		{ "4", "staffmenu.spawn", "Spawn mobs menu", "You don't have permission to access spawn mobs menu" },
		{ "5", "staffmenu.admintools", "Admin tools menu", "You don't have permission to admin tools menu" },
	};
	
	@Test
	void commandAndItsAliasesOpenTheStaffMenuOnlyWithTheMenuOrAllNode() {
		for (String label : new String[] { "staffmenu", "menus", "sm", "staffm", "menustaff" }) {
			// Every alias must open the same menu with the same six entries at slots 0 to 5.
			assertPrinted(run("Admin /" + label), "[Admin] opens \"Staff Menu\": 0 Gamemode, 1 Time in the world, 2 Tools, 3 Effects, 4 Spawn mobs, 5 Admin tools\n");
		}
		// Exact match: without staffmenu.menu, Bob gets only the denial, and no menu opens.
		assertEquals("[Bob] joined\n[to Bob] You don't have permission to acces Staff Menu\n", run("join Bob", "Bob /sm"));
		assertPrinted(run("perm Bob staffmenu.menu", "Bob /sm"), "[Bob] opens \"Staff Menu\"");
		// Carol has only the all node, with no staffmenu.menu.
		assertPrinted(run("join Carol", "perm Carol staffmenu.*", "Carol /staffmenu"), "[Carol] opens \"Staff Menu\"");
	}
	
	@Test
	void eachMenuOpensOnlyWithItsNodeAndElseClosesWithItsDenial() {
		run("join Bob", "perm Bob staffmenu.menu");
		for (String[] menu : MENUS) {
			run("Bob /sm");
			// Exact match: the click closes the Staff Menu and sends that entry's denial, opening
			// nothing.
			assertEquals("[Bob] closes \"Staff Menu\"\n[to Bob] " + menu[3] + "\n", run("Bob click " + menu[0]));
			// Nodes build up, so by the sixth round Bob holds every node granted before.
			run("perm Bob " + menu[1]);
			assertPrinted(run("Bob /sm", "Bob click " + menu[0]), "[Bob] closes \"Staff Menu\"\n[Bob] opens \"" + menu[2] + "\"");
		}
	}
	
	@Test
	void theAllNodeOpensEveryMenu() {
		run("join Carol", "perm Carol staffmenu.*");
		for (String[] menu : MENUS) {
			assertPrinted(run("Carol /sm", "Carol click " + menu[0]), "[Carol] opens \"" + menu[2] + "\"");
		}
		// The all node also covers the deeper nodes: extra mobs and each admin tool.
		assertPrinted(run("Carol /sm", "Carol click 4", "Carol click 25"), "[Carol] opens \"Extra mobs\"");
		assertPrinted(run("Carol /sm", "Carol click 5", "Carol click 0"), "[Carol] opens \"Kick menu\"");
		assertPrinted(run("Carol /sm", "Carol click 5", "Carol click 1"), "[Carol] opens \"Ban menu\"");
		assertPrinted(run("Carol /sm", "Carol click 5", "Carol click 2"), "[Carol] opens \"Unban menu\"");
	}
	
	@Test
	void backReturnsToTheMenuTheCodeNames() {
		// The Back slot differs by menu: slot 8 in Gamemode and Extra mobs, and slot 17 in Effect
		// level.
		assertPrinted(run("Admin /sm", "Admin click 0", "Admin click 8"), "[Admin] closes \"Gamemode menu\"\n[Admin] opens \"Staff Menu\"");
		// Back from Effect level goes to the Effects menu, not to the Staff Menu.
		assertPrinted(run("Admin /sm", "Admin click 3", "Admin click 0", "Admin click 17"), "[Admin] closes \"Effect level\"\n[Admin] opens \"Effects menu\"");
		assertPrinted(run("Admin /sm", "Admin click 4", "Admin click 25", "Admin click 8"), "[Admin] closes \"Extra mobs\"\n[Admin] opens \"Spawn mobs menu\"");
	}
	
	@Test
	void aClickOnAnEmptySlotChangesNothing() {
		run("Admin /sm");
		// Slots 7 and 8 of the Staff Menu are empty. These clicks print nothing and leave it open,
		// so the next click on slot 0 still works.
		assertEquals("", run("Admin click 7", "Admin click 8"));
		assertPrinted(run("Admin click 0"), "[Admin] opens \"Gamemode menu\"");
	}
}
