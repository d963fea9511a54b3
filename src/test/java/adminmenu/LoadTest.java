/*
 * Checks the enable and disable log lines, and that the head refresh runs every 20 ticks from tick
 * 0.
 */
package adminmenu;

import org.junit.jupiter.api.Test;

class LoadTest extends ServerSession {
	
	@Test
	void enablesRefreshesTheHeadsEverySecondAndDisables() {
		assertPrinted(out.toString(), "[StaffMenu] StaffMenu has been actived!");
		ticks(1);
		run("join Steve");
		// Steve joins after the refresh at tick 0, so ticks 1 to 19 leave his head out. Tick 20
		// adds it.
		ticks(19);
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 0"), "[Admin] opens \"Kick menu\": 0 Admin\n");
		ticks(1);
		assertPrinted(run("Admin /sm", "Admin click 5", "Admin click 1"), "[Admin] opens \"Ban menu\": 0 Admin, 1 Steve\n");
		out.reset();
		server.stop();
		assertPrinted(out.toString(), "[StaffMenu] StaffMenu has been desactived!");
	}
}
