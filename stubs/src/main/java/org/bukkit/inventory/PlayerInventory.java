// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

/** 36 slots; the first is the one held in hand. */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public void clear() { Arrays.fill(slots, null); }

	/** Each stack joins the slot of its type, else the first empty one; if none, it is lost. */
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, stacks have no size cap and leftovers are not returned.
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null || slots[i].getTypeId() == item.getTypeId()) {
					int had = slots[i] == null ? 0 : slots[i].getAmount();
					slots[i] = new ItemStack(item.getTypeId(), had + item.getAmount());
					break;
				}
			}
		}
	}

	/** An empty hand is type 0, amount 0. */
	public ItemStack getItemInHand() { return slots[0] != null ? slots[0] : new ItemStack(0, 0); }
}
