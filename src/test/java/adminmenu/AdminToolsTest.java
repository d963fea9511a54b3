/*
 * Tests the Admin tools menu, which is slot 5 of the Staff Menu. Its Kick, Ban and Unban menus
 * show player heads, and a click on a head acts on that player and broadcasts it. The heads follow
 * the online players or the ban list only after the repeating refresh runs, which happens every 20
 * ticks from tick 0. The tests therefore step ticks between an action and the next look at a menu.
 * The last test checks each admin node alone and the admintools.* node.
 */
package adminmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Kick, Ban and Unban, with Steve online and the heads refreshed. */
class AdminToolsTest extends ServerSession {
	
	@BeforeEach
	void steveJoins() {
		run("join Steve");
		// One tick runs the first refresh at tick 0, so Steve's head is in the menus. Without it
		// the Kick and Ban menus would list only Admin.
		ticks(1);
	}
	
	boolean online(String name) {
		return server.getOnlinePlayers().stream().anyMatch(player -> player.getName().equals(name));
	}
	
	@Test
	void kickKicksThePlayerOfTheHeadAndBroadcasts() {
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 0"), "[Admin] opens \"Kick menu\": 0 Admin, 1 Steve\n");
		// Slot 1 is Steve's head, since the heads follow join order: Admin at 0, Steve at 1.
		assertPrinted(run("Admin click 1"), "[Steve] kicked: Kicked by Admin\n[broadcast] Steve kicked by Admin\n");
		assertFalse(online("Steve"));
		// A kick must leave the ban list empty.
		assertTrue(server.getBannedPlayers().isEmpty());
		// Ticks 1 to 20 include the refresh at tick 20, so Steve's head is gone from the reopened
		// menu.
		ticks(20);
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 0"), "[Admin] opens \"Kick menu\": 0 Admin\n");
	}
	
	@Test
	void banKicksBroadcastsAndBansThePlayerOfTheHead() {
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 1"), "[Admin] opens \"Ban menu\": 0 Admin, 1 Steve\n");
		// The order is kick, then broadcast, then ban.
		assertPrinted(run("Admin click 1"), "[Steve] kicked: Banned by Admin\n[broadcast] Steve banned by Admin\n[Steve] banned\n");
		assertFalse(online("Steve"));
		ticks(20);
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 1"), "[Admin] opens \"Ban menu\": 0 Admin\n");
		assertEquals("[Steve] can't join: banned\n", run("join Steve"));
	}
	
	@Test
	void unbanTakesThePlayerOfTheHeadOffTheBanList() {
		// Steve is kicked and banned directly, so this test does not depend on the Ban menu. The
		// refresh after 20 ticks then lists him in Unban.
		Player steve = server.online.get("Steve");
		steve.kickPlayer("banned");
		steve.setBanned(true);
		ticks(20);
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 2"), "[Admin] opens \"Unban menu\": 0 Steve\n");
		assertPrinted(run("Admin click 0"), "[broadcast] Steve unbanned by Admin\n[Steve] unbanned\n");
		assertTrue(server.getBannedPlayers().isEmpty());
		ticks(20);
		// An empty Unban menu prints its title followed by nothing.
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 2"), "[Admin] opens \"Unban menu\": \n");
		assertPrinted(run("join Steve"), "[Steve] joined");
	}
	
	@Test
	void adminMenusOpenOnlyWithTheirNodeOrTheAdminToolsAllNode() {
		// Bob gets the menu node and the admintools node but none of the per-tool nodes.
		run("join Bob", "perm Bob staffmenu.menu", "perm Bob staffmenu.admintools");
		String[][] menus = { { "0", "kick", "Kick menu" }, { "1", "ban", "Ban menu" }, { "2", "unban", "Unban menu" } };
		for (String[] menu : menus) {
			run("Bob /sm", "Bob click 5");
			// The exact match proves that the denial closes Admin tools and opens nothing else.
			assertEquals("[Bob] closes \"Admin tools menu\"\n[to Bob] You don't have permission to " + menu[1] + " menu\n", run("Bob click " + menu[0]));
			assertPrinted(run("perm Bob staffmenu.admintools." + menu[1], "Bob /sm", "Bob click 5", "Bob click " + menu[0]), "[Bob] opens \"" + menu[2] + "\"");
		}
		// Dave holds only admintools.*, which must open all three tools.
		run("join Dave", "perm Dave staffmenu.menu", "perm Dave staffmenu.admintools.*");
		for (String[] menu : menus) {
			assertPrinted(run("Dave /sm", "Dave click 5", "Dave click " + menu[0]), "[Dave] opens \"" + menu[2] + "\"");
		}
	}
}
