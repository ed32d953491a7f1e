// Stand-in of the Bukkit API.
package org.bukkit.event.enchantment;

import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's event extends InventoryEvent and carries the item. This one has only a player.
 */
public class PrepareItemEnchantEvent extends PlayerEvent implements org.bukkit.event.Cancellable {
	public PrepareItemEnchantEvent(org.bukkit.entity.Player p) { super(p); }
}
