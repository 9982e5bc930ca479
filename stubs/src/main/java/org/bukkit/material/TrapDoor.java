// Stand-in for Bukkit's block data, one class for all blocks.
package org.bukkit.material;

public record TrapDoor(byte getData) {
	public boolean isOpen() { return (getData & 4) != 0; }
	public String toString() { return isOpen() ? "OPEN" : "CLOSED"; }
}
