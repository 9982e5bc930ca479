// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.event.block.Action;

/**
 * Cannot be cancelled, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Action getAction, Block getClickedBlock, Player getPlayer) {
	public record Player(boolean isSneaking, GameMode getGameMode) {}
}
