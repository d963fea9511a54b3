package adminmenu;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/** StaffMenu loaded from its plugin.yml by the stand-in server, as the console loads it, with the operator Admin online. */
abstract class ServerSession {
	
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	
	@BeforeEach
	void start() throws Exception {
		// Autoflush, so out holds every printed line when it is read.
		server = new Server(new PrintStream(out, true));
		server.load(new File("target/classes"));
		server.handle("join Admin");
		server.handle("op Admin");
	}
	
	/** Carries out console lines and returns what they printed. */
	String run(String... lines) {
		// Reset first so the result holds only what these lines printed.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString();
	}
	
	void ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
		}
	}
	
	/**
	 * Only checks that each line is contained; other output may come before or after. Use
	 * assertEquals for exact output.
	 */
	static void assertPrinted(String output, String... lines) {
		for (String line : lines) {
			assertTrue(output.contains(line), () -> "expected " + line + " in:\n" + output);
		}
	}
}
