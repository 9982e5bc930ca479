// Stand-in for Bukkit's BlockState.
package org.bukkit.block;

import org.bukkit.material.TrapDoor;

public record BlockState(Block block, byte getRawData) {
	public TrapDoor getData() { return new TrapDoor(getRawData); }
	/**
	 * Writes back even if the type changed, unlike Bukkit's update().
	 */
	public void update() { block.data = getRawData; }
}
