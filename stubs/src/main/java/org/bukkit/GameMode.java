// Stand-in of the Bukkit API.
package org.bukkit;

public enum GameMode {
	SURVIVAL(0), CREATIVE(1), ADVENTURE(2);

	private final int value;

	GameMode(int value) { this.value = value; }

	public int getValue() { return value; }

	/** The mode with that value, or null. */
	public static GameMode getByValue(int value) {
		for (GameMode m : values()) {
			if (m.value == value) {
				return m;
			}
		}
		return null;
	}
}
