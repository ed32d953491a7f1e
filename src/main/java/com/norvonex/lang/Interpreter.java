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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Functions, parameters and script variables share one name map, so a variable can shadow or
 * replace a function.
 */
public class Interpreter {
  public ZemObject name;
  private Map functions = new HashMap();
  public static ArrayList garage = new ArrayList();
  public String file;
  public FileConfiguration config;

  /**
   * Later puts under the same key win, so "config_get" and "damagePlayer" resolve to their second
   * registrations.
   */
  public Interpreter() {
    this.functions.put("print", new PrintFunction());
    this.functions.put("println", new PrintLineFunction());
    this.functions.put("len", new LenFunction());
    this.functions.put("array_push", new ArrayPushFunction());
    this.functions.put("array_remove", new ArrayRemoveFunction());
    this.functions.put("array_contains", new ArrayContainsFunction());
    this.functions.put("array_clear", new ArrayClearFunction());

    this.functions.put("config_set", new a(this));
    this.functions.put("config_get", new l(this));

    this.functions.put("getCYOPVersion", new w(this));
    this.functions.put("getVicVersion", new VicVersionFunction(this));
    this.functions.put("getBukkitVersion", new S(this));

    this.functions.put("clearGlobalChat", new ad(this));
    this.functions.put("clearChat", new an(this));
    this.functions.put("broadcast", new ao(this));
    this.functions.put("clearInventory", new ap(this));
    this.functions.put("giveItem", new b(this));
    this.functions.put("getPlayerHealth", new c(this));
    this.functions.put("setGamemode", new d(this));
    this.functions.put("setPlayerVelocity", new e(this));
    this.functions.put("getGamemode", new f(this));
    this.functions.put("getCompassLocation", new g(this));
    this.functions.put("getEyeLocation", new h(this));
    this.functions.put("getLocation", new i(this));
    this.functions.put("getBedSpawnLocation", new j(this));
    this.functions.put("performCommand", new k(this));
    this.functions.put("isOnline", new m(this));
    this.functions.put("isSneaking", new n(this));
    this.functions.put("isSprinting", new o(this));
    this.functions.put("isSleeping", new p(this));
    this.functions.put("isBanned", new q(this));
    this.functions.put("isDead", new r(this));
    this.functions.put("isFlying", new s(this));
    this.functions.put("isAllowedToFly", new t(this));
    this.functions.put("damagePlayer", new u(this));
    this.functions.put("closePlayerInventory", new v(this));
    this.functions.put("canSeePlayer", new x(this));
    this.functions.put("playerSendInChat", new y(this));

    this.functions.put("getAdressFromPlayer", new z(this));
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
    this.functions.put("isPlayerNewbie",new M(this));

    this.functions.put("teleportPlayerToPlayer",new N(this));
    this.functions.put("teleportPlayerToEntity",new O(this));
    this.functions.put("teleportPlayerToLocation",new P(this));

    this.functions.put("getPlayerName",new Q(this));
    this.functions.put("castEntityToPlayer",new R(this));

    this.functions.put("getBlockFromPlayerInteractEvent",new T(this));

    this.functions.put("getZOfLocation",new U(this));
    this.functions.put("getYOfLocation",new V(this));
    this.functions.put("getXOfLocation",new W(this));
    this.functions.put("setIdOfBlock",new X(this));

    this.functions.put("getLocationFromBlock",new Y(this));
    this.functions.put("getIdFromBlock", new Z(this));

    this.functions.put("getAmountFromItemStack",new aa(this));
    this.functions.put("getIdFromItemStack",new ab(this));

    this.functions.put("getPlayerItemInHand",new ac(this));

    this.functions.put("sendPlayerMessage",new ae(this));

    this.functions.put("getOnlinePlayers",new af(this));

    this.functions.put("isPlayerOp", new ag(this));

    this.functions.put("Location_Change", new ah(this));

    this.functions.put("damagePlayer", new ai(this));

    this.functions.put("getPlayerLocation", new aj(this));
    this.functions.put("getBlockIdAt", new ak(this));

    this.functions.put("hasPlayerPermission", new al(this));

    this.functions.put("kickPlayer", new am(this));
  }

  /**
   * An unknown name gives a null func and a NullPointerException, not a script error.
   */
  public ZemObject callFunction(String name, List params, SourcePosition sp) {
    Function func = (Function) this.functions.get(name);
    // parameters are bound into the shared map; the snapshot is restored after the call
    Map IGClone = new HashMap(this.functions);
    int missing = 0;
    int required = 0;
    // Example: two parameters without defaults and one argument gives required 2, missing 1, and
    // the call throws.
    for (int i = 0; i < func.getParameterCount(); i++) {
      String paramName = func.getParameterName(i);
      ZemObject object = func.getDefaultValue(i);
      if (object == null) {
        required++;
      }
      if (i < params.size()) {
        object = (ZemObject) params.get(i);
      }
      if (object == null) {
        missing++;
      }
      // Binding goes through setVariable, so a parameter name that holds a final value throws
      // AssignExeception.
      setVariable(paramName, object);
    }
    if (missing > 0) {
      throw new TooFewArgumentsException(name, required, params.size(), sp);
    }
    ZemObject ret = func.eval(this, sp);
 
    this.functions = IGClone;
    return ret;
  }

  /**
   * Reads from the shared map, so an unset name throws UnsetVariableException before the type
   * check.
   */
  public void checkFunctionExists(String name, SourcePosition sp) {
    ZemObject object = getVariable(name, sp);
    if (!(object instanceof Function))
      throw new InvalidTypeException(new StringBuilder().append(name).append(" is not a function").toString(), sp);
  }

  public void eval(File file, String name) throws FileNotFoundException {
    this.file = name;
    eval(new BufferedReader(new FileReader(file)), name);
  }

  /**
   * Each script gets its own YAML file named after it under scripts/. A missing file is created
   * empty first, so load has a file to read.
   */
  public void eval(Reader reader, String name) {
    this.config = new YamlConfiguration();
    if(!new File("scripts/" + name + ".yml").exists()){
    try {
		new File("scripts/" + name + ".yml").createNewFile();
	} catch (IOException e) {
		// A create failure is rethrown unchecked, for example when the scripts directory is
		// missing.
		throw sneakyThrow(e);
	}
    }
    try {
		// Load errors are only printed, leaving an empty config and letting the script still run.
		this.config.load(new File("scripts/" + name + ".yml"));
	} catch (Exception e2){
		e2.printStackTrace();
	}
    Lexer lex = new Lexer(reader,name);
    Parser parser = new Parser(lex);
    List program = parser.program();
    for (Iterator it = program.iterator(); it.hasNext(); ) {
      Node n = (Node) it.next();
      n.eval(this);
    }
  }

  public void eval(String input) {
    // The source text itself is used as the script name, so the config file name comes from the
    // code.
    eval(new StringReader(input), input);
  }

  public ZemObject getVariable(String name, SourcePosition sp) {
    if (!this.functions.containsKey(name)) {
      throw new UnsetVariableException(name, sp);
    }
    return (ZemObject) this.functions.get(name);
  }

  /**
   * Only a non-null existing value can block assignment. A null entry is overwritten freely.
   */
  public void setVariable(String name, ZemObject value) {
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

  /**
   * Does nothing, so static assignments are discarded.
   */
  public static void setStaticVariable(String name, ZemObject value) {}

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
