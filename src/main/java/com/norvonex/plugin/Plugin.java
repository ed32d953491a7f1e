/*
 * Connects a Bukkit server to scripts run by the Interpreter. On enable it creates one interpreter
 * per .vic file in the scripts directory, evaluates the file, reads its pluginname variable and
 * calls its onEnable function. Each interpreter whose file evaluates goes into the shared loaded
 * list, which every handler below walks in list order. Each Bukkit event handler wraps the event
 * in a ZemEvent and calls a script function with a fixed name on every interpreter. A repeating
 * scheduler task calls ZemLoop on every interpreter once per tick. Player commands also get a
 * parsed onCommand call whose boolean results decide cancellation, and /script is answered here
 * without reaching scripts.
 */
package com.norvonex.plugin;

import com.norvonex.lang.Interpreter;
import com.norvonex.lang.SourcePosition;
import com.norvonex.plugin.bukkit.ZemEvent;
import com.norvonex.plugin.bukkit.ZemPlayer;
import com.norvonex.runtime.ZemArray;
import com.norvonex.runtime.ZemString;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.block.NotePlayEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreeperPowerEvent;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCreatePortalEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.entity.SheepDyeWoolEvent;
import org.bukkit.event.entity.SheepRegrowWoolEvent;
import org.bukkit.event.entity.SlimeSplitEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.event.player.PlayerVelocityEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin implements Listener {
	/**
	 * Holds the interpreters in the order their files were listed. It is assigned in onEnable and
	 * never cleared, and every handler iterates it. An interpreter is added as soon as its file
	 * evaluates, even if later setup steps for it fail.
	 */
	public ArrayList<Interpreter> loaded;

	@Override
	public void onDisable() {
		// Stops the per-tick ZemLoop task scheduled in onEnable, together with any other task
		// owned by this plugin.
		getServer().getScheduler().cancelTasks(this);
		System.gc();
	}

	@Override
	public void onEnable() {
		// Handlers registered here iterate loaded, which is assigned on the next line.
		getServer().getPluginManager().registerEvents(this, this);
		loaded = new ArrayList<Interpreter>();
		// First run: when no scripts directory exists relative to the working directory, it is
		// created and seeded with demo.vic. Enabling then stops, so no script runs and the ZemLoop
		// task is not scheduled until the next enable.
		if (new File("scripts").exists() == false) {
			new File("scripts").mkdir();
			File demo = new File("scripts/demo.vic");
			BufferedWriter writer;
			try {
				demo.createNewFile();
				writer = new BufferedWriter(new FileWriter(demo));
				// The resource name is relative, so demo.vic is looked up in this class's package
				// inside the jar.
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(Plugin.class
								.getResourceAsStream("demo.vic")));
				String line;
				// Copies the resource line by line and writes the platform line separator after
				// each line, so the copy's line endings can differ from the resource's.
				while ((line = reader.readLine()) != null) {
					writer.write(line);
					writer.newLine();
				}
				writer.close();
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("No Script are loaded!");
			return;
		}
		// The JDK does not define the order of listFiles. The order of loaded, and so the order in
		// which scripts see events, therefore depends on the file system.
		for (File file : new File("scripts").listFiles()) {
			// The suffix test is case-sensitive. Files with other endings are skipped.
			if (file.getName().endsWith(".vic")) {
				Interpreter ir = new Interpreter();
				System.out.println("[" + file.getName() + "] Loading script "
						+ file.getName());
				try {
					// Evaluating runs the file's top-level code. On any exception the interpreter
					// is left out of loaded and never receives events.
					ir.eval(file, file.getName());
				} catch (Exception e) {
					new PluginLoadExeception("Error occurred while loading \""
							+ file + "\".", e).printStackTrace();
					continue;
				}
				// The interpreter is added before pluginname is read. A script whose name lookup
				// fails below therefore stays loaded and still gets events and ZemLoop calls, but
				// its onEnable is never called.
				loaded.add(ir);
				try {
					// pluginname must be a script variable visible to getVariable. The position
					// passed uses the interpreter's own file field.
					ir.name = ir.getVariable("pluginname",
							new SourcePosition(0, 0, ir.file));
				} catch (Exception e) {
					System.err
							.println("Error occurred while enabling \""
									+ file
									+ "\". pluginname is not set!");
					continue;
				}
				System.out.println("[" + ir.name + "] " + "Enabling script "
						+ ir.name);
				try {
					// onEnable is called with no arguments after the script is already in loaded.
					// An exception here is printed, and the script stays loaded.
					ir.callFunction("onEnable", new ArrayList(),
							new SourcePosition(0, 0, file.toString()));
				} catch (Exception e) {
					new PluginLoadExeception("Error occurred while enabling \""
							+ file + "\".", e).printStackTrace();
				}
			}
		}
		// Bukkit counts the delay and period in server ticks, so this runs on the main thread
		// after 1 tick and then every tick. It is not scheduled when the first-run branch returned
		// early.
		getServer().getScheduler().scheduleSyncRepeatingTask(this,
				new Runnable() {
					@Override
					public void run() {
						// Each ZemLoop result is converted with toBoolean and then discarded, so
						// its value has no effect here.
						if (loaded.isEmpty() == false) {
							for (Interpreter ir : loaded) {
								ir.callFunction(
										"ZemLoop",
										new ArrayList(),
										new SourcePosition(0, 0, "ZemLoop"))
										.toBoolean(new SourcePosition(0, 0,
										"ZemLoop"));
							}
						}
					}
				}, 1, 1);
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// The same args list, holding one ZemEvent, is passed to every interpreter in turn.
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerJoin", args, new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		// The first space-separated word is compared case-insensitively, so "/SCRIPT extra" also
		// matches.
		if (event.getMessage().split(" ")[0].equalsIgnoreCase("/script")) {
			Player player = event.getPlayer();
			StringBuilder scripts = new StringBuilder();
			// Each name is appended with a separator, including the last. With scripts named a and
			// b the message reads "Scripts (2): a, b, ".
			for (Interpreter ir : loaded) {
				scripts = scripts.append(ir.name + ", ");
			}
			// §f is the Minecraft formatting code for white text.
			player.sendMessage("§fScripts (" + loaded.size() + "): "
					+ scripts.toString());
			// Cancelling stops /script from running as a server command. Returning keeps it from
			// reaching any script.
			event.setCancelled(true);
			return;
		}
		// Scripts first see the raw event through onCommandEvent, before the parsed onCommand call
		// below.
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onCommandEvent", args, new SourcePosition(0, 0,
					ir.file));
		}
		// The list is reused. It is cleared, then refilled with player, command word and argument
		// array for onCommand.
		args.clear();
		args.add(new ZemPlayer(event.getPlayer()));
		// The command word keeps its leading slash. For example, "/give x 5" yields "/give" and an
		// array of "x" and "5". Two spaces in a row produce an empty-string argument.
		args.add(new ZemString(event.getMessage().split(" ")[0]));
		String commands[] = event.getMessage().split(" ");
		ArrayList cArgs = new ArrayList();
		for (int i = 1; i != commands.length; i++) {
			cArgs.add(new ZemString(commands[i]));
		}
		args.add(new ZemArray(cArgs));
		boolean cancel = false;
		// Every script is called even after one returns true. Any single true result cancels the
		// command.
		for (Interpreter ir : loaded) {
			if (ir.callFunction("onCommand", args, new SourcePosition(
					0, 0, ir.file)).toBoolean(
					new SourcePosition(0, 0, ir.file))) {
				cancel = true;
			}
		}
		// setCancelled runs on every non-/script command. When no script returns true, the event
		// ends uncancelled, even if onCommandEvent or an earlier listener had cancelled it.
		event.setCancelled(cancel);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onQuit", args, new SourcePosition(0, 0, ir.file));
		}
	}

	/**
	 * Like every handler from here on, this passes one ZemEvent to a named script function. That
	 * name usually matches the Java method but not always, so check the string when adding or
	 * renaming a handler.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockPlace", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockBreak", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onServerCommand(ServerCommandEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onServerCommandEvent", args, new SourcePosition(0,
					0, ir.file));
		}
		args.clear();
		// Console input is split the same way. For example, "say hi there" yields "say" and an
		// array of "hi" and "there".
		args.add(new ZemString(event.getCommand().split(" ")[0]));
		String commands[] = event.getCommand().split(" ");
		ArrayList cArgs = new ArrayList();
		for (int i = 1; i != commands.length; i++) {
			cArgs.add(new ZemString(commands[i]));
		}
		args.add(new ZemArray(cArgs));
		// Results are converted but ignored, so scripts cannot cancel a console command through
		// onCommand.
		for (Interpreter ir : loaded) {
			ir.callFunction("onCommand", args, new SourcePosition(0, 0, ir.file))
					.toBoolean(new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Scripts receive this as onPlayerInteract.
			ir.callFunction("onPlayerInteract", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Bukkit raises this for each movement update, so each script's onPlayerMove runs at
			// that rate for every moving player.
			ir.callFunction("onPlayerMove", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityDamage", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockBurn(BlockBurnEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockBurn", args, new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onBlockDamage(BlockDamageEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockDamage", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockDispense(BlockDispenseEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockDispense", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockCanBuild(BlockCanBuildEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockCanBuild", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockFade(BlockFadeEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockFade", args, new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onBlockForm(BlockFormEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockForm", args, new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onBlockFromTo(BlockFromToEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// The script function called is onBlockFormTo. A script must define exactly that name
			// to receive BlockFromToEvent.
			ir.callFunction("onBlockFormTo", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockGrow(BlockGrowEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockGrow", args, new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onBlockIgnite(BlockIgniteEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockIgnite", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockPhysics(BlockPhysicsEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockPhysics", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockPistonRetract(BlockPistonRetractEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Retraction reaches scripts as onPistonRetract, while extension below calls
			// onBlockExtend. The two names follow different patterns.
			ir.callFunction("onPistonRetract", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockPistonExtend(BlockPistonExtendEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockExtend", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockRedstone(BlockRedstoneEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Redstone current changes reach scripts as onRedstoneChange.
			ir.callFunction("onRedstoneChange", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onBlockSpread(BlockSpreadEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onBlockSpread", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onSignChange", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onNotePlay(NotePlayEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onNotePlay", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEnchantItem(EnchantItemEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEnchantItem", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onPrepareItemEnchant(PrepareItemEnchantEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPrepareItemEnchant", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onCreatureSpawn", args,
					new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onCreeperPower(CreeperPowerEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onCreeperPower", args,
					new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onEntityBreakDoor(EntityBreakDoorEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityBreakDoor", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityChangeBlock(EntityChangeBlockEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityChangeBlock", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onEntityCombustByBlock(EntityCombustByBlockEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityCombustByBlock", args, new SourcePosition(
					0, 0, ir.file));
		}
	}

	@EventHandler
	public void onEntityCombustByEntity(EntityCombustByEntityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityCombustByEntity", args, new SourcePosition(
					0, 0, ir.file));
		}
	}

	@EventHandler
	public void onEntityCreatePortal(EntityCreatePortalEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityCreatePortal", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onEntityDamageByBlock(EntityDamageByBlockEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityDamageByBlock", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityDamageByEntity", args, new SourcePosition(
					0, 0, ir.file));
		}
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityDeath", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityRegainHealth(EntityRegainHealthEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Scripts receive this as onRegainHealth, without the Entity prefix.
			ir.callFunction("onRegainHealth", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityExplode", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityShootBow(EntityShootBowEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityShootBow", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityTame(EntityTameEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityTame", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onEntityTarget(EntityTargetEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onEntityTarget", args,
					new SourcePosition(0, 0, ir.file));
		}
	}

	@EventHandler
	public void onEntityTargetLivingEntity(EntityTargetLivingEntityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Scripts receive this as onLivingEntityTarget, which is separate from onEntityTarget
			// above.
			ir.callFunction("onLivingEntityTarget", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onSlimeSplit(SlimeSplitEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onSlimeSplit", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onSheepRegrowWool(SheepRegrowWoolEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onSheepRegrowWool", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onExpBottle(ExpBottleEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onExpBottle", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onSheepDyeWool(SheepDyeWoolEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onSheepDyeWool", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Both projectile callbacks keep an Event suffix in scripts: onProjectileHitEvent here
			// and onProjectileLaunchEvent below.
			ir.callFunction("onProjectileHitEvent", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onProjectileLaunch(ProjectileLaunchEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onProjectileLaunchEvent", args, new SourcePosition(
					0, 0, ir.file));
		}
	}

	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerChat", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onPlayerGameModeChange(PlayerGameModeChangeEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// Scripts receive this as onGamemodeChange, with a lowercase m.
			ir.callFunction("onGamemodeChange", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onPlayerVelocity(PlayerVelocityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerVelocity", args, new SourcePosition(0, 0,
					ir.file));
		}
	}

	@EventHandler
	public void onPlayerToggleSprint(PlayerToggleSprintEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerToggleSprint", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onPlayerToggleSneak(PlayerToggleSneakEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerToggleSneak", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onPlayerToggleFlight(PlayerToggleFlightEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerToggleFlight", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onPlayerShearEntity(PlayerShearEntityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			ir.callFunction("onPlayerShearEntity", args, new SourcePosition(0,
					0, ir.file));
		}
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		ArrayList args = new ArrayList();
		args.add(new ZemEvent(event));
		for (Interpreter ir : loaded) {
			// As in the other handlers, all scripts get the same ZemEvent instance and are called
			// in loaded order.
			ir.callFunction("onPlayerInteractEntity", args, new SourcePosition(
					0, 0, ir.file));
		}
	}
}
