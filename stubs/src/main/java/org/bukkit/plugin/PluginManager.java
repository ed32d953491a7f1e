// Stand-in of the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

/** Delivers events to the registered @EventHandler methods. */
public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> methods = new ArrayList<Method>();

	/** Registers each @EventHandler method of the listener that takes one Event. */
	public void registerEvents(Listener listener, Plugin plugin) {
		Set<Method> all = new LinkedHashSet<Method>(Arrays.asList(listener.getClass().getMethods()));
		all.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
		for (Method m : all) {
			Class<?>[] types = m.getParameterTypes();
			if (m.isAnnotationPresent(EventHandler.class) && types.length == 1
					&& Event.class.isAssignableFrom(types[0])) {
				m.setAccessible(true);
				listeners.add(listener);
				methods.add(m);
			}
		}
	}

	/** Calls, in registration order, each handler whose parameter type accepts the event. */
	public void callEvent(Event event) {
		// Unlike Bukkit, handler priority and ignoreCancelled are ignored; only registration order
		// counts.
		for (int i = 0; i < methods.size(); i++) {
			Method m = methods.get(i);
			if (m.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
				try {
					m.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + m);
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
