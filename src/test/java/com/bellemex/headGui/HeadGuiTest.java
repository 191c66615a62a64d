/*
 * Drives the HeadGui plugin through StandInServer by typing console lines and "as <player>" lines,
 * then checks what senders are sent, the saved config.yml and the inventories printed when one
 * opens. Each test starts a new server on an empty temporary folder, and run() returns only what
 * its own lines print. Most tests build on staff(), which makes one GUI with an online head, an
 * offline head and an op who may open it.
 */
package com.bellemex.headGui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

/**
 * Runs the plugin in the stand-in server, as its console and players would, and reads what the senders are sent, the
 * config file and the inventories that open.
 */
class HeadGuiTest {

	/**
	 * Heads as Player.openInventory prints them: the display name "<rank>: §9<name>", then the
	 * lore list holding the status; ALEX also carries slot 10, the first one inside the left
	 * border.
	 */
	private static final String ALEX = "10 §cAdmin: §9Alex [§aONLINE]";
	private static final String BOB = "Mod: §9Bob [§cOFFLINE]";
	/**
	 * Slots 18 to 26 all panes, a full row; in the seperated mode this is the bar between online
	 * and offline heads.
	 */
	private static final String PANES = " | 18 STAINED_GLASS_PANE | 19 STAINED_GLASS_PANE | 20 STAINED_GLASS_PANE"
			+ " | 21 STAINED_GLASS_PANE | 22 STAINED_GLASS_PANE | 23 STAINED_GLASS_PANE | 24 STAINED_GLASS_PANE"
			+ " | 25 STAINED_GLASS_PANE | 26 STAINED_GLASS_PANE\n";

	@TempDir
	File folder;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// UTF-8 on both ends, so the § colour signs survive the round trip in run().
		server = new StandInServer(folder, new PrintStream(out, true, "UTF-8"));
	}

	/** What the lines printed. */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		// Line ends become \n, so the expected strings hold on any platform.
		return new String(out.toByteArray(), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	private Path config() {
		return new File(folder, "plugins/HeadGui/config.yml").toPath();
	}

	private String readConfig() throws IOException {
		return new String(Files.readAllBytes(config()), StandardCharsets.UTF_8);
	}

	/** The GUI staff with Alex (Admin, online) and Bob (Mod, offline), which the op Steve may open. */
	private void staff() {
		// Alex joins and shows as online, while Bob never joins and stays offline; Steve is made
		// op, which here gives every permission, headgui.gui.staff included.
		run("headgui gui create staff", "headgui player add staff Alex &cAdmin", "headgui player add staff Bob Mod",
				"join Alex", "op Steve");
	}

	@Test
	void enableWritesTheDefaultConfigAndLoadsTheGuisInIt() throws Exception {
		assertEquals("commands: []\n", readConfig());
		assertTrue(run("headgui").contains("[CONSOLE] §7/headgui :"));

		staff();
		// A second server on the same folder reads what the first saved, as after a restart; op
		// and join are given again, since the config holds only the GUIs.
		server = new StandInServer(folder, new PrintStream(out, true, "UTF-8"));
		assertTrue(run("headgui player list staff").contains("§f-§b Alex\n[CONSOLE] §f-§b Bob\n"));
		// Alex in slot 10 and Bob in 11 show that the heads and ranks were loaded from the file.
		assertTrue(run("op Steve", "join Alex", "as Steve staff").contains(ALEX + " | 11 " + BOB));
	}

	@Test
	void headguiAloneOrWithAnUnknownWordShowsTheHelp() {
		assertTrue(run("headgui").contains("[CONSOLE] §breload§f - §9Reloads the plugin"));
		assertTrue(run("headgui nothing").contains("[CONSOLE] §7/headgui :"));
	}

	@Test
	void listNamesEachGui() {
		run("headgui gui create staff", "headgui gui create builders");
		assertEquals("[CONSOLE] §f-§b staff\n[CONSOLE] §f-§b builders\n", run("headgui list"));
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		staff();
		// The file is changed directly, and the reload brings the title Team into the opened GUI.
		Files.write(config(), readConfig().replace("displayName: staff", "displayName: Team").getBytes(StandardCharsets.UTF_8));
		assertTrue(run("headgui reload").contains("HeadGUI has been reloaded"));
		assertTrue(run("as Steve staff").contains("[Steve] opens \"Team\""));
	}

	@Test
	void guiAloneShowsTheGuiHelp() {
		assertTrue(run("headgui gui").contains("[CONSOLE] §bcreate <name> §f - §9Creates a gui with <name>"));
	}

	@Test
	void createSavesTheDefaultsAndItsCommandOpensIt() throws Exception {
		assertTrue(run("headgui gui create staff").contains("§6Give players the permission: §bheadgui.gui.staff"));
		// A new GUI is saved with mode ALL, status on and no players, and its name is added to
		// commands.
		assertEquals("commands:\n- staff\ngui:\n  staff:\n    displayName: staff\n    displayMode: ALL\n"
				+ "    displayStatus: true\n    players: []\n", readConfig());
		// The command works without a reload; with no heads the last row used is 0, and 0 + 2 is
		// raised to the minimum of three rows.
		assertTrue(run("op Steve", "as Steve staff").contains("[Steve] opens \"staff\", 3 rows:"));

		// Creating the same name again is refused, lists the GUIs and leaves commands with one
		// entry.
		assertTrue(run("headgui gui create staff").contains("§cThat is already a gui§b a list of guis are:\n[CONSOLE] §f-§b staff"));
		assertTrue(readConfig().startsWith("commands:\n- staff\ngui"));
	}

	@Test
	void deleteDropsTheGuiAndItsCommandOpensNothing() throws Exception {
		staff();
		assertTrue(run("headgui gui delete staff").contains("That GUI has been deleted"));
		assertTrue(readConfig().startsWith("commands: []"));
		// The /staff command is still there but finds no GUI, so even the op gets the refusal.
		assertEquals("[Steve] §cYou can not open that gui\n", run("as Steve staff"));
	}

	@Test
	void displaynameRenamesAtOnceAndAfterAReload() {
		staff();
		// &6 becomes the §6 colour code; the title shows both at once and after a reload, so it is
		// applied and saved.
		run("headgui gui displayname staff &6Our Staff");
		assertTrue(run("as Steve staff").contains("[Steve] opens \"§6Our Staff\""));
		assertTrue(run("headgui reload", "as Steve staff").contains("[Steve] opens \"§6Our Staff\""));
	}

	@Test
	void displaymodeIsSavedAndAnUnknownModeSavesNothing() throws Exception {
		staff();
		assertTrue(run("headgui gui displaymode staff online").contains("The displaymode has been changed"));
		// An unknown mode prints the list of modes and leaves the saved ONLINE in place.
		assertTrue(run("headgui gui displaymode staff sideways").contains("§9seperated - puts a glass stained bar"));
		assertTrue(readConfig().contains("displayMode: ONLINE"));
		// Online mode leaves offline Bob out, so the right border at 17 follows Alex.
		assertTrue(run("headgui reload", "as Steve staff").contains("row 1 | 9 STAINED_GLASS_PANE | " + ALEX + " | 17"));
	}

	@Test
	void displaystatusFalseDropsTheLoreAfterAReload() {
		staff();
		assertTrue(run("headgui gui displaystatus staff false").contains("The displaystatus has been changed"));
		assertTrue(run("headgui reload", "as Steve staff").contains("10 §cAdmin: §9Alex | 11 Mod: §9Bob | 17"));
	}

	@Test
	void playerAloneShowsThePlayerHelp() {
		assertTrue(run("headgui player").contains("[CONSOLE] §badd <gui> <player> <rank>§f - §9Adds"));
	}

	@Test
	void playerAddSavesTheHeadWithItsRank() throws Exception {
		run("headgui gui create staff");
		assertTrue(run("headgui player add staff Alex &cAdmin").contains("That player has been added"));
		// The rank is saved after &c becomes §c, as <uuid>:<rank> in the GUI's players list.
		assertTrue(readConfig().contains("    - 36532b5e-c442-3dbb-a24c-c7e55d0f979a:§cAdmin\n"));
		assertTrue(run("join Alex", "op Steve", "as Steve staff").contains(ALEX));
	}

	@Test
	void playerRemoveDropsTheHead() throws Exception {
		staff();
		assertTrue(run("headgui player remove staff Alex").contains("That player has been removed"));
		assertFalse(readConfig().contains("Admin"));
		assertTrue(run("as Steve staff").contains("row 1 | 9 STAINED_GLASS_PANE | 10 " + BOB + " | 17"));
	}

	@Test
	void playerListNamesThePlayersInConfigOrder() {
		staff();
		run("headgui player add staff Carl Mod");
		// Carl never joined and is listed anyway, because the list reads the config.
		assertEquals("[CONSOLE] §6Players include:\n[CONSOLE] §f-§b Alex\n[CONSOLE] §f-§b Bob\n[CONSOLE] §f-§b Carl\n",
				run("headgui player list staff"));
	}

	@Test
	void theGuisCommandOpensItOnlyForPlayersWithItsPermission() {
		staff();
		String opened = run("as Steve staff");
		assertTrue(opened.startsWith("[Steve] opens \"staff\", 3 rows:\n"));
		assertTrue(opened.contains("row 1 | 9 STAINED_GLASS_PANE | " + ALEX + " | 11 " + BOB + " | 17"));
		// Carl is not op and so lacks the permission; the console is no Player, so it is refused
		// too.
		assertEquals("[Carl] §cYou can not open that gui\n", run("as Carl staff"));
		assertEquals("[CONSOLE] §cYou can not open that gui\n", run("staff"));
	}

	@Test
	void aClickInTheGuiIsCancelled() {
		staff();
		// Slot 10 holds Alex's head, and the click on it is reported as cancelled.
		assertTrue(run("as Steve staff", "click Steve 10").endsWith("[Steve] click 10 cancelled\n"));
	}

	@Test
	void eachDisplayModePutsTheHeadsInItsSlots() {
		staff();
		run("headgui player add staff Carl Mod", "headgui gui displaystatus staff false");
		// For seperated, the online head fills row 1, row 2 is a full bar of panes and the offline
		// heads start at 28; the last head row is 3, so 3 + 2 gives 5 rows, with the bottom border
		// in row 4.
		String[][] modes = {
				{ "all", "3 rows", "row 1 | 9 STAINED_GLASS_PANE | 10 §cAdmin: §9Alex | 11 Mod: §9Bob | 12 Mod: §9Carl | 17" },
				{ "online", "3 rows", "row 1 | 9 STAINED_GLASS_PANE | 10 §cAdmin: §9Alex | 17" },
				{ "offline", "3 rows", "row 1 | 9 STAINED_GLASS_PANE | 10 Mod: §9Bob | 11 Mod: §9Carl | 17" },
				{ "seperated", "5 rows", "row 1 | 9 STAINED_GLASS_PANE | 10 §cAdmin: §9Alex | 17 STAINED_GLASS_PANE\n  row 2"
						+ PANES + "  row 3 | 27 STAINED_GLASS_PANE | 28 Mod: §9Bob | 29 Mod: §9Carl | 35" } };
		for (String[] mode : modes) {
			String opened = run("headgui gui displaymode staff " + mode[0], "headgui reload", "as Steve staff");
			assertTrue(opened.contains(mode[1]) && opened.contains(mode[2]), mode[0] + ":\n" + opened);
		}
		// With nobody online there is no bar, and the offline heads follow the border.
		String opened = run("quit Alex", "as Steve staff");
		// Alex's head now falls among the offline ones, in config order ahead of Bob.
		assertTrue(opened.contains("3 rows") && opened.contains("| 9 STAINED_GLASS_PANE | 10 §cAdmin: §9Alex | 11 Mod: §9Bob | 12"));
	}

	@Test
	void theStatusLoreFollowsJoinAndQuit() {
		staff();
		assertTrue(run("as Steve staff").contains(ALEX));
		// After Alex quits and Bob joins, Bob takes slot 10 and Alex follows, so in ALL mode
		// online heads come before offline ones.
		assertTrue(run("quit Alex", "join Bob", "as Steve staff").contains("10 Mod: §9Bob [§aONLINE] | 11 §cAdmin: §9Alex [§cOFFLINE]"));
	}

	@Test
	void theCommandsThatTakeAGuiRefuseANameThatIsNotOne() throws Exception {
		staff();
		String before = readConfig();
		// Each command gets the unknown GUI crew plus enough words for the longest of them.
		String[] commands = { "gui delete", "gui displayname", "gui displaymode", "gui displaystatus", "player add",
				"player remove", "player list" };
		for (String command : commands) {
			String said = run("headgui " + command + " crew Alex all");
			assertTrue(said.contains("§cThat is not a gui§b potential gui's include:\n[CONSOLE] §f-§b staff\n"), command);
		}
		assertEquals(before, readConfig());
	}
}
