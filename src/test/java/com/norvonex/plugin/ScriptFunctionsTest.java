/*
 * Loads small scripts through the run and start helpers and checks what the script functions
 * print, send or change on the server. onJoin wraps a body into a script f.vic whose onPlayerJoin
 * binds the joining player to p, so the body runs once per join. The tests cover per-script
 * config, versions, chat, player state, items, locations, blocks, event helpers and pairs.
 */
package com.norvonex.plugin;

import static com.norvonex.plugin.StandInRun.count;
import static com.norvonex.plugin.StandInRun.run;
import static com.norvonex.plugin.StandInRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

/**
 * The script functions, called by a script that the plug-in loads on the stand-in server.
 */
public class ScriptFunctionsTest {

	// One script that runs the body when a player joins; p is that player.
	private static String[] onJoin(final String body) {
		// The body goes between the binding of p and the function's closing brace, so it must
		// consist of complete statements.
		return new String[] { "f.vic", "pluginname = \"f\";\nonPlayerJoin = function(e) {\np = getPlayerFromEvent(e);\n"
				+ body + "\n};\n" };
	}

	@Test
	public void configIsKeptPerScript() throws Exception {
		final String[] script = { "conf.vic", "pluginname = \"conf\";\nonEnable = function() {\n"
				+ "println(\"was \" ~ config_get(\"greeting\", \"unset\"));\n"
				+ "config_set(\"greeting\", \"hi \" ~ 2);\n"
				+ "println(\"now \" ~ config_get(\"greeting\", \"unset\")); };" };
		// The first enable finds no greeting, saves "hi 2" and reads it straight back.
		assertTrue(run(script).contains("was unset\nnow hi 2\n"));
		// A script's config is written as YAML beside it, named after the script file with .yml
		// added.
		assertTrue(Files.readAllLines(new File("scripts/conf.vic.yml").toPath()).contains("greeting: hi 2"));
		// A new start reads the value that the previous enable saved.
		assertTrue(start().contains("was hi 2\n"));
	}

	@Test
	public void versions() throws Exception {
		final String output = run(new String[] { "v.vic",
				"println(getCYOPVersion(0) ~ \" \" ~ getVicVersion(0) ~ \" \" ~ getBukkitVersion());" });
		assertTrue(output.contains("v1.1Alpha v1.0E5B2 " + Bukkit.getBukkitVersion() + "\n"));
	}

	@Test
	public void chat() throws Exception {
		final String output = run(onJoin("broadcast(\"all \" ~ getPlayerName(p));\nsendPlayerMessage(p, \"just you\");\n"
				+ "clearChat(p);\nclearGlobalChat();\n"
				+ "println(playerSendInChat(p, \"hello\") ~ \" \" ~ performCommand(p, \"spawn\"));\n"
				+ "kickPlayer(p, \"bye\");\nprintln(isOnline(p));"), "join Bob");
		assertTrue(output.contains("[to Bob] all Bob\nall Bob\n[to Bob] just you\n"));
		assertEquals(210, count(output, "[to Bob] "));
		assertTrue(output.contains("[to Bob] <Bob> hello\n<Bob> hello\n"));
		assertTrue(output.contains("hello false\nKicked Bob: bye\n"));
		assertTrue(output.contains("\nfalse\n"));
	}

	@Test
	public void playerState() throws Exception {
		// Traced: the first join damages 20 down to 15 before op; after op, quit and rejoin, a
		// second hit leaves 10, op and permission read true and newbie false, so health and op
		// carry over the rejoin.
		final String output = run(onJoin("damagePlayer(p, 5);\nsetGamemode(p, 1);\nsetPlayerVelocity(p, 0.5, 1.8, -3);\n"
				+ "println(getPlayerHealth(p) ~ \" \" ~ getGamemode(p) ~ \" \" ~ isAllowedToFly(p) ~ \" \" ~ isPlayerOp(p)"
				+ " ~ \" \" ~ hasPlayerPermission(p, \"x\") ~ \" \" ~ isPlayerNewbie(p) ~ \" \" ~ getPlayerName(p)"
				+ " ~ \" \" ~ canSeePlayer(p, p) ~ \" \" ~ isOnline(p) ~ \" \" ~ isDead(p));\n"
				+ "println(isSneaking(p) ~ isSprinting(p) ~ isSleeping(p) ~ isBanned(p) ~ isFlying(p));\n"
				+ "println(getAdressFromPlayer(p));"), "join Bob", "op Bob", "quit Bob", "join Bob");
		assertTrue(output.contains("Velocity of Bob: (0.5, 1.8, -3.0)\n15 1 true false false true Bob true true false\n"
				+ "falsefalsefalsefalsefalse\n"));
		assertTrue(output.contains("10 1 true true true false Bob true true false\n"));
		// The address is the loopback host, followed by a port after the colon.
		assertTrue(output.contains("/127.0.0.1:"));
	}

	@Test
	public void inventoryAndItems() throws Exception {
		// Both stacks of item 3 land in the hand, 2 + 5 = 7; closePlayerInventory gives void, and
		// after clearInventory the hand holds 0.
		final String output = run(onJoin("giveItem(p, 3, 2);\ngiveItem(p, 3, 5);\nhand = getPlayerItemInHand(p);\n"
				+ "println(getIdFromItemStack(hand) ~ \" \" ~ getAmountFromItemStack(hand) ~ \" \" ~ closePlayerInventory(p));\n"
				+ "clearInventory(p);\nprintln(getAmountFromItemStack(getPlayerItemInHand(p)));\n"
				+ "dropItem(getLocation(p), 4, 2);"), "join Bob");
		assertTrue(output.contains("3 7 void\n0\nDropped 2 x 4 at world(0.0, 64.0, 0.0)\n"));
	}

	@Test
	public void locationsBlocksAndTeleports() throws Exception {
		// From the spawn at (0, 64, 0), shifting by (1, -60, 2) gives (1, 4, 2); the eye sits one
		// above the feet, so after teleporting to l it is at 5.
		final String[] script = onJoin("l = Location_Change(getPlayerLocation(p), 1, -60, 2);\n"
				+ "println(getXOfLocation(l) ~ \" \" ~ getYOfLocation(l) ~ \" \" ~ getZOfLocation(l) ~ \" \" ~ getBlockIdAt(l));\n"
				+ "println(teleportPlayerToPlayer(p, getOnlinePlayers()[0]) ~ \" \" ~ getYOfLocation(getLocation(p)));\n"
				+ "println(teleportPlayerToLocation(p, l) ~ \" \" ~ getYOfLocation(getEyeLocation(p)) ~ \" \""
				+ " ~ getYOfLocation(getCompassLocation(p)) ~ \" \" ~ getBedSpawnLocation(p));");
		// A second function is appended to the same script, so one file handles both the joins and
		// the interaction.
		script[1] += "onPlayerInteract = function(e) {\nb = getBlockFromPlayerInteractEvent(e);\nsetIdOfBlock(b, 7);\n"
				+ "l = getLocationFromBlock(b);\nprintln(getIdFromBlock(b) ~ \" \" ~ getBlockIdAt(l) ~ \" \" ~ getXOfLocation(l)); };";
		// The order matters: the first player sets the block at (1, 4, 2) to 7 before the second
		// player joins, so the second join reads 7 there and is teleported to the first player,
		// who is now at height 4.
		final String output = run(script, "join Ann", "interact Ann RIGHT_CLICK_BLOCK 1 4 2", "join Bob");
		assertTrue(output.contains("1 4 2 0\ntrue 64\ntrue 5 64 null\n"));
		assertTrue(output.contains("7 7 1\n"));
		assertTrue(output.contains("1 4 2 7\ntrue 4\ntrue 5 64 null\n"));
	}

	@Test
	public void eventHelpers() throws Exception {
		// The damage handler cancels its event, as the health of 20 after 5 damage shows, and the
		// block break is cancelled too, so the placed block 5 is still read at (0, 0, 0).
		final String output = run(new String[] { "e.vic", "onEntityDamage = function(e) {\n"
				+ "entity = getEntityFromEvent(e);\nprintln(entity);\np = castEntityToPlayer(entity);\n"
				+ "println(teleportPlayerToEntity(p, entity));\nsetCancelled(e, true); };\n"
				+ "onBlockBreak = function(e) { setCancelled(e, true); };\n"
				+ "onBlockPlace = function(e) { };\n"
				+ "onPlayerInteract = function(e) {\np = getPlayerFromEvent(e);\nprintln(getActionFromEvent(e) ~ \" \""
				+ " ~ getPlayerName(p) ~ \" \" ~ getPlayerHealth(p) ~ \" \" ~ getIdFromBlock(getBlockFromPlayerInteractEvent(e))); };" },
				"join Bob", "damage Bob 5", "place Bob 0 0 0 5", "break Bob 0 0 0", "interact Bob LEFT_CLICK_BLOCK 0 0 0",
				"event EntityDamageEvent");
		assertTrue(output.contains("Player Bob\ntrue\n"));
		assertTrue(output.contains("1 Bob 20 5\n"));
		// Any entity, not only a player, comes from the event; only the cast to a player fails.
		assertTrue(output.contains("Entity at world(0.0, 0.0, 0.0)\n"));
		assertTrue(output.contains("ClassCastException"));
	}

	@Test
	public void pairs() throws Exception {
		// setBFromClass gives the pair back, so the chained getAFromClass reads the a just set to
		// 2, while b holds [3].
		final String output = run(new String[] { "pair.vic", "c = newClass(1, \"b\");\nsetAFromClass(c, 2);\n"
				+ "println(getAFromClass(setBFromClass(c, [3])) ~ \" \" ~ getBFromClass(c));" });
		assertTrue(output.contains("2 [3]\n"));
	}
}
