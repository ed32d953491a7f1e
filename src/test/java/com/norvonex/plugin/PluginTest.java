/*
 * Drives the plug-in through the run, start and count helpers, which feed server actions such as
 * joins, chat lines, ticks and events as strings and give back the printed text. TESTER is a file
 * name and script pair whose functions each print their own name, so a test counts lines to see
 * which script functions an action reached and how often. The tests cover the demo script, load
 * and enable failures, ticks, commands and event dispatch.
 */
package com.norvonex.plugin;

import static com.norvonex.plugin.StandInRun.count;
import static com.norvonex.plugin.StandInRun.run;
import static com.norvonex.plugin.StandInRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The plug-in on the stand-in server: loading scripts, ticks, commands and events.
 */
public class PluginTest {
	// Prints each call it gets; a player's "/cancel" command is cancelled.
	private static final String[] TESTER = { "tester.vic", "pluginname = \"tester\";\n"
			+ "onEnable = function() { println(\"enabled\"); };\n"
			+ "ZemLoop = function() { println(\"loop\"); return true; };\n"
			+ "onCommandEvent = function(e) { println(\"commandEvent \" ~ getPlayerName(getPlayerFromEvent(e))); };\n"
			+ "onServerCommandEvent = function(e) { println(\"serverCommandEvent\"); };\n"
			+ "onCommand = function(a, b, c = \"none\") {\n"
			+ "  if (c == \"none\") { println(\"console \" ~ a ~ \" \" ~ b); return false; }\n"
			+ "  println(\"player \" ~ getPlayerName(a) ~ \" \" ~ b ~ \" \" ~ c); return b == \"/cancel\"; };\n"
			+ "onPlayerJoin = function(e) { println(\"onPlayerJoin\"); };\n"
			+ "onQuit = function(e) { println(\"onQuit\"); };\n"
			+ "onBlockBreak = function(e) { println(\"onBlockBreak\"); };\n"
			+ "onBlockPlace = function(e) { println(\"onBlockPlace\"); };\n"
			+ "onPlayerInteract = function(e) { println(\"onPlayerInteract\"); };\n"
			+ "onPlayerMove = function(e) { println(\"onPlayerMove\"); };\n"
			+ "onEntityDamage = function(e) { println(\"onEntityDamage\"); };\n"
			+ "onEntityDamageByEntity = function(e) { println(\"onEntityDamageByEntity\"); };\n"
			+ "onPlayerChat = function(e) { println(\"onPlayerChat\"); };\n"
			+ "onBlockFormTo = function(e) { println(\"onBlockFormTo\"); };\n"
			+ "onGamemodeChange = function(e) { println(\"onGamemodeChange\"); };\n" };

	@Test
	public void firstEnableWritesTheDemoAndLoadsItOnTheNext() throws Exception {
		// With no scripts given, the first enable finds none, writes demo.vic from the plug-in's
		// resource and loads nothing.
		final String first = run(null);
		assertTrue(first.contains("No Script are loaded!"));
		assertFalse(first.contains("Loading script"));
		final List<String> demo = new ArrayList<String>();
		// The bundled resource is read line by line so it can be compared with the written file.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(Plugin.class.getResourceAsStream("demo.vic")));
		for (String line; (line = reader.readLine()) != null;) {
			demo.add(line);
		}
		assertEquals(demo, Files.readAllLines(new File("scripts/demo.vic").toPath()));

		// start enables again, this time loading the demo written above, then runs the given
		// actions.
		final String next = start("join Bob", "Bob: hi", "Bob: /hello", "event BlockPhysicsEvent");
		assertTrue(next.contains("[demo] Enabling script demo\n[demo] enabled\n"));
		assertTrue(next.contains("Bob joined.\n"));
		assertTrue(next.contains("[to Bob] Hello, Bob!\n"));
		assertEquals(0, count(next, "[to Bob] Unknown command"));
		assertFalse(next.contains("Exception"));
	}

	@Test
	public void laterEnablesLoadEachScriptAndReportTheFailingOnes() throws Exception {
		// Arguments come as name and text pairs: broken.vic fails to parse, nameless.vic never
		// sets pluginname, and notes.txt is never run, as the absence of "notes" shows.
		final String output = run(new String[] { TESTER[0], TESTER[1], "broken.vic", "x = ;", "nameless.vic", "x = 1;",
				"notes.txt", "println(\"notes\");" });
		assertTrue(output.contains("[tester.vic] Loading script tester.vic\n[tester] Enabling script tester\nenabled\n"));
		assertTrue(output.contains("PluginLoadExeception: Error occurred while loading \"scripts/broken.vic\"."));
		// The parse error stays attached as the cause of the load exception.
		assertTrue(output.contains("Caused by: com.norvonex.lang.ZemException: Unexpected ';' on line 1 at column 5"));
		assertTrue(output.contains("Error occurred while enabling \"scripts/nameless.vic\". pluginname is not set!"));
		assertFalse(output.contains("notes"));
	}

	@Test
	public void eachTickRunsZemLoop() throws Exception {
		// Each of the three ticks calls ZemLoop once.
		assertEquals(3, count(run(TESTER, "tick 3"), "loop"));
	}

	@Test
	public void disableStopsTheTicks() throws Exception {
		// After stop, the two later ticks reach no script, which leaves only the single loop from
		// before.
		assertEquals(1, count(run(TESTER, "tick", "stop", "tick 2"), "loop"));
	}

	@Test
	public void scriptCommandListsTheScriptsAndIsCancelled() throws Exception {
		// The command name matches regardless of case, each listed name ends with ", ", and the
		// command reaches neither onCommandEvent nor the unknown-command reply.
		final String output = run(TESTER, "join Bob", "Bob: /SCRIPT x");
		assertTrue(output.contains("[to Bob] §fScripts (1): tester, \n"));
		assertFalse(output.contains("commandEvent"));
		assertFalse(output.contains("Unknown command"));
	}

	@Test
	public void playerCommandsReachTheScriptsAndAreCancelledWhenOneReturnsTrue() throws Exception {
		// The double space yields an empty argument, [a, , b]; both scripts' onCommand run for
		// /cancel, and because tester returns true for it, only /go draws the unknown-command
		// reply.
		final String output = run(new String[] { TESTER[0], TESTER[1], "other.vic",
				"onCommandEvent = function(e) { };\nonCommand = function(a, b, c) { println(\"other \" ~ b); return false; };" },
				"join Bob", "Bob: /cancel a  b", "Bob: /go");
		assertTrue(output.contains("commandEvent Bob\n"));
		assertTrue(output.contains("player Bob /cancel [a, , b]\n"));
		assertTrue(output.contains("other /cancel\n"));
		assertTrue(output.contains("player Bob /go []\n"));
		assertEquals(1, count(output, "[to Bob] Unknown command"));
	}

	@Test
	public void consoleCommandsReachTheScripts() throws Exception {
		// A console command passes two arguments, so onCommand's c keeps its default "none"; no
		// script returns true, so the unknown-command reply still follows.
		final String output = run(TESTER, "say hi there");
		assertTrue(output.contains("serverCommandEvent\nconsole say [hi, there]\nUnknown command\n"));
	}

	@Test
	public void serverEventsCallTheirScriptFunctions() throws Exception {
		// Each listed function runs exactly once for its action.
		final String output = run(TESTER, "join Bob", "break Bob 1 2 3", "place Bob 1 2 3 4", "interact Bob LEFT_CLICK_AIR",
				"move Bob 1 64 1", "damage Bob 2", "Bob: hi", "event BlockFromToEvent Bob", "event PlayerGameModeChangeEvent Bob",
				"event EntityDamageByEntityEvent", "quit Bob");
		for (final String function : new String[] { "onPlayerJoin", "onBlockBreak", "onBlockPlace", "onPlayerInteract",
				"onPlayerMove", "onPlayerChat", "onBlockFormTo", "onGamemodeChange", "onEntityDamageByEntity", "onQuit" }) {
			assertEquals(function, 1, count(output, function));
		}
		// The damage line and the damage by an entity both reach onEntityDamage.
		assertEquals(2, count(output, "onEntityDamage"));
	}
}
