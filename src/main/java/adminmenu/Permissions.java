/*
 * Holds the permission node strings as instance fields, one node per menu, plus staffmenu.* for
 * every menu and staffmenu.admintools.* for all three admin tools.
 */
package adminmenu;

public class Permissions {
	
	public String menu = "staffmenu.menu";
	public String all = "staffmenu.*";
	public String gamemodemenu = "staffmenu.gamemode";
	public String timemenu = "staffmenu.time";
	public String toolsmenu = "staffmenu.tools";
	public String effectsmenu = "staffmenu.effects";
	public String spawnmenu = "staffmenu.spawn";
	/**
	 * Sits under the spawn node, but the tests show that the spawn node alone does not open Extra
	 * mobs.
	 */
	public String extramobs = "staffmenu.spawn.extramobs";
	public String admintoolsmenu = "staffmenu.admintools";
	public String admintoolsmenuall = "staffmenu.admintools.*";
	public String kickmenu = "staffmenu.admintools.kick";
	public String banmenu = "staffmenu.admintools.ban";
	public String unbanmenu = "staffmenu.admintools.unban";
	
}
