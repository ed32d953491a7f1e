// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	/**
	 * The damage is fixed here, while Bukkit's event also has setDamage.
	 */
	private final int damage;

	public EntityDamageEvent(Entity e, int damage) {
		super(e);
		this.damage = damage;
	}

	public int getDamage() { return damage; }
}
