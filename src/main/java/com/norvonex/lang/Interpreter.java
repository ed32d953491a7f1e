/*
 * Runs scripts: eval reads the text, prepares a per-script YAML config under scripts/, then lexes,
 * parses and evaluates each top-level node against this interpreter. One map holds both the
 * built-in functions registered by the constructor and every script variable, so getVariable and
 * setVariable reach function and value names alike. callFunction binds a function's arguments as
 * ordinary variables in that map by parameter name and calls eval. It then restores a copy of the
 * map taken before binding, discarding the arguments and anything else assigned during the call.
 * Built-ins read their arguments back through getVariable.
 */
package com.norvonex.lang;

import com.norvonex.lang.ast.Node;
import com.norvonex.runtime.ArrayClearFunction;
import com.norvonex.runtime.ArrayContainsFunction;
import com.norvonex.runtime.ArrayPushFunction;
import com.norvonex.runtime.ArrayRemoveFunction;
import com.norvonex.runtime.Function;
import com.norvonex.runtime.LenFunction;
import com.norvonex.runtime.PrintFunction;
import com.norvonex.runtime.PrintLineFunction;
import com.norvonex.runtime.ZemObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Interpreter {
  public ZemObject name;
  /**
   * Keyed by name; a later put replaces an earlier one, so a repeated key in the constructor keeps
   * only its last registration.
   */
  private Map functions = new HashMap();
  public static ArrayList garage = new ArrayList();
  /**
   * Name of the script most recently passed to eval(Reader, String).
   */
  public String file;
  /**
   * Replaced with a fresh YamlConfiguration on each eval, so functions holding this interpreter
   * read the config of the script being evaluated.
   */
  public FileConfiguration config;

  /**
   * Registers each built-in under its script name; each Function is one shared instance for this
   * interpreter.
   */
  public Interpreter() {
    this.functions.put("print", new PrintFunction());
    this.functions.put("println", new PrintLineFunction());
    this.functions.put("len", new LenFunction());
    this.functions.put("array_push", new ArrayPushFunction());
    this.functions.put("array_remove", new ArrayRemoveFunction());
    this.functions.put("array_contains", new ArrayContainsFunction());
    this.functions.put("array_clear", new ArrayClearFunction());

    this.functions.put("config_set", new SetConfig(this));
    this.functions.put("config_get", new GetConfigStringFunction(this));

    this.functions.put("getCYOPVersion", new VersionFunction(this));
    this.functions.put("getVicVersion", new VicVersionFunction(this));
    this.functions.put("getBukkitVersion", new BukkitVersionFunction(this));

    this.functions.put("clearGlobalChat", new ClearChat(this));
    this.functions.put("clearChat", new ClearPlayerChat(this));
    this.functions.put("broadcast", new Broadcast(this));
    this.functions.put("clearInventory", new ClearInventory(this));
    this.functions.put("giveItem", new GiveItem(this));
    this.functions.put("getPlayerHealth", new PlayerHealth(this));
    this.functions.put("setGamemode", new SetGameMode(this));
    this.functions.put("setPlayerVelocity", new SetVelocity(this));
    this.functions.put("getGamemode", new GetGameModeFunction(this));
    this.functions.put("getCompassLocation", new GetCompassTargetFunction(this));
    this.functions.put("getEyeLocation", new GetEyeLocationFunction(this));
    this.functions.put("getLocation", new GetLocationFunction(this));
    this.functions.put("getBedSpawnLocation", new GetBedSpawnLocationFunction(this));
    this.functions.put("performCommand", new PerformCommandFunction(this));
    this.functions.put("isOnline", new IsOnlineFunction(this));
    this.functions.put("isSneaking", new IsSneakingFunction(this));
    this.functions.put("isSprinting", new IsSprintingFunction(this));
    this.functions.put("isSleeping", new IsSleepingFunction(this));
    this.functions.put("isBanned", new IsBannedFunction(this));
    this.functions.put("isDead", new IsDeadFunction(this));
    this.functions.put("isFlying", new IsFlyingFunction(this));
    this.functions.put("isAllowedToFly", new GetAllowFlightFunction(this));
    this.functions.put("damagePlayer", new DamageFunction(this));
    this.functions.put("closePlayerInventory", new CloseInventoryFunction(this));
    this.functions.put("canSeePlayer", new CanSeeFunction(this));
    this.functions.put("playerSendInChat", new ChatFunction(this));

    this.functions.put("getAdressFromPlayer", new GetAddressFunction(this));
    // Replaces GetConfigStringFunction registered above, so config_get takes two parameters and a
    // call with only a key fails with TooFewArgumentsException.
    this.functions.put("config_get", new ConfigGetDefaultFunction(this));
    this.functions.put("setBFromClass", new SetBFromClassFunction(this));
    this.functions.put("setAFromClass", new SetAFromClassFunction(this));
    this.functions.put("getBFromClass", new GetBFromClassFunction(this));
    this.functions.put("getAFromClass", new GetAFromClassFunction(this));
    this.functions.put("newClass", new NewClassFunction(this));
    this.functions.put("getActionFromEvent", new GetActionFromEventFunction(this));
    this.functions.put("setCancelled", new SetCancelledFunction(this));
    this.functions.put("dropItem", new DropItemFunction(this));
    this.functions.put("getEntityFromEvent", new GetEntityFromEventFunction(this));
    this.functions.put("getPlayerFromEvent", new GetPlayerFromEventFunction(this));
    this.functions.put("isPlayerNewbie",new PlayerIsNewbie(this));

    this.functions.put("teleportPlayerToPlayer",new PlayerTeleportToPlayer(this));
    this.functions.put("teleportPlayerToEntity",new PlayerTeleportToEntity(this));
    this.functions.put("teleportPlayerToLocation",new PlayerTeleportToLocation(this));

    this.functions.put("getPlayerName",new PlayerName(this));
    this.functions.put("castEntityToPlayer",new EntityToPlayer(this));

    this.functions.put("getBlockFromPlayerInteractEvent",new InteractEventBlock(this));

    this.functions.put("getZOfLocation",new LocationZ(this));
    this.functions.put("getYOfLocation",new LocationY(this));
    this.functions.put("getXOfLocation",new LocationX(this));
    this.functions.put("setIdOfBlock",new BlockSetTypeId(this));

    this.functions.put("getLocationFromBlock",new BlockLocation(this));
    this.functions.put("getIdFromBlock", new BlockTypeId(this));

    this.functions.put("getAmountFromItemStack",new ItemStackAmount(this));
    this.functions.put("getIdFromItemStack",new ItemStackTypeId(this));

    this.functions.put("getPlayerItemInHand",new PlayerHeldItem(this));

    this.functions.put("sendPlayerMessage",new PlayerMessage(this));

    this.functions.put("getOnlinePlayers",new OnlinePlayers(this));

    this.functions.put("isPlayerOp", new PlayerIsOp(this));

    this.functions.put("Location_Change", new LocationAdd(this));

    // Replaces DamageFunction registered above under the same key.
    this.functions.put("damagePlayer", new PlayerDamage(this));

    this.functions.put("getPlayerLocation", new PlayerLocation(this));
    this.functions.put("getBlockIdAt", new LocationBlockTypeId(this));

    this.functions.put("hasPlayerPermission", new PlayerHasPermission(this));

    this.functions.put("kickPlayer", new PlayerKick(this));
  }

  public ZemObject callFunction(String name, List params, SourcePosition sp) {
    // An unknown name leaves func null, so the first getParameterCount call throws
    // NullPointerException; a non-Function value under the name fails the cast.
    Function func = (Function) this.functions.get(name);
    // parameters are bound into the shared map; the snapshot is restored after the call
    Map snapshot = new HashMap(this.functions);
    // missing counts parameters left without a value after defaults and arguments; required counts
    // parameters with no default and is used only in the error.
    int missing = 0;
    int required = 0;
    ZemObject ret;
    try {
      for (int i = 0; i < func.getParameterCount(); i++) {
        String paramName = func.getParameterName(i);
        ZemObject object = func.getDefaultValue(i);
        if (object == null) {
          required++;
        }
        // Arguments beyond the parameter count are ignored; e.g. three values passed to a
        // two-parameter function bind only a0 and a1.
        if (i < params.size()) {
          object = (ZemObject) params.get(i);
        }
        // A passed argument that is itself null also counts as missing.
        if (object == null) {
          missing++;
        }
        // Binding goes through setVariable, so a parameter name whose current value is final
        // throws AssignExeception before the call.
        setVariable(paramName, object);
      }
      // Checked only after all parameters are bound; e.g. config_get called with one argument
      // reports 2 required and 1 given.
      if (missing > 0) {
        throw new TooFewArgumentsException(name, required, params.size(), sp);
      }
      ret = func.eval(this, sp);
    } finally {
      // Runs on success and on exceptions, so a throwing function leaves none of its arguments or
      // assignments behind.
      this.functions = snapshot;
    }
    return ret;
  }

  public void checkFunctionExists(String name, SourcePosition sp) {
    // An unset name throws UnsetVariableException here before the type check.
    ZemObject object = getVariable(name, sp);
    if (!(object instanceof Function))
      throw new InvalidTypeException(name + " is not a function", sp);
  }

  public void eval(File file, String name) throws FileNotFoundException {
    try (Reader reader = new BufferedReader(new FileReader(file))) {
      eval(reader, name);
    } catch (IOException e) {
      // Rethrown as it came, FileNotFoundException included; the reader is closed either way.
      throw sneakyThrow(e);
    }
  }

  public void eval(Reader reader, String name) {
    // file and config are set before lexing, so built-ins that touch config during this run use
    // this script's YAML file.
    this.file = name;
    this.config = new YamlConfiguration();
    // The path is relative to the working directory; createNewFile throws IOException if the
    // scripts directory does not exist.
    if(!new File("scripts/" + name + ".yml").exists()){
    try {
		new File("scripts/" + name + ".yml").createNewFile();
	} catch (IOException e) {
		throw sneakyThrow(e);
	}
    }
    try {
		// Load errors, such as invalid YAML, are printed and evaluation still goes on.
		this.config.load(new File("scripts/" + name + ".yml"));
	} catch (Exception e2){
		e2.printStackTrace();
	}
    Lexer lex = new Lexer(reader,name);
    Parser parser = new Parser(lex);
    // Nodes run in order; an exception from one stops the rest of the script.
    for (Node n : parser.program()) {
      n.eval(this);
    }
  }

  public void eval(String input) {
    // Script text has no name of its own; its config file is scripts/string.yml.
    eval(new StringReader(input), "string");
  }

  public ZemObject getVariable(String name, SourcePosition sp) {
    // Function names resolve here too; a key present with a null value returns null instead of
    // throwing.
    if (!this.functions.containsKey(name)) {
      throw new UnsetVariableException(name, sp);
    }
    return (ZemObject) this.functions.get(name);
  }

  public void setVariable(String name, ZemObject value) {
    // Overwriting is refused only when the current value is non-null and final; new names and
    // names holding null are always stored, and the stored value itself may be null.
    if (this.functions.containsKey(name)) {
      ZemObject obj = (ZemObject) this.functions.get(name);
      if (obj != null) {
        if(obj.isFinal()){
          throw new AssignExeception("The final local variable "+name+" cannot be assigned.");
        }
      }
    }
    this.functions.put(name, value);
  }

  public static void setStaticVariable(String name, ZemObject value) {}

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
