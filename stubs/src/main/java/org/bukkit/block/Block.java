// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Location location;
	public Material type = Material.AIR;
	public byte data;

	public Block(Location location) { this.location = location; }
	public Material getType() { return type; }
	public Location getLocation() { return location; }
	/**
	 * Ignores the face and always gives the block below, unlike Bukkit.
	 */
	public Block getRelative(BlockFace down) { return Bukkit.getBlock(new Location(location.x(), location.y() - 1, location.z())); }
	public BlockState getState() { return new BlockState(this, data); }
	public void setData(byte data) { this.data = data; }
	public Bukkit getWorld() { return Bukkit.server; }
	public String toString() { return type + " " + data; }
}
