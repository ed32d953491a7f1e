// Stand-in of the Bukkit API.
package org.bukkit.event;

import java.lang.annotation.*;

/** Marks a listener method (one Event parameter) to be called. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
