// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public class ItemStack {
	/**
	 * Immutable here, unlike Bukkit, which has setAmount.
	 */
	private final int typeId, amount;

	public ItemStack(int typeId, int amount) {
		this.typeId = typeId;
		this.amount = amount;
	}

	public int getTypeId() { return typeId; }
	public int getAmount() { return amount; }
	public String toString() { return amount + " x " + typeId; }
}
