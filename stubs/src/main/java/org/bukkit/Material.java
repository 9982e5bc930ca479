// Stand-in for Bukkit's Material, by the classic ids.
package org.bukkit;

/**
 * Only a few of Bukkit's materials exist here.
 */
public enum Material {
	AIR(0), WOODEN_DOOR(64), TRAP_DOOR(96), FENCE_GATE(107), SPRUCE_FENCE_GATE(183), BIRCH_FENCE_GATE(184),
	JUNGLE_FENCE_GATE(185), DARK_OAK_FENCE_GATE(186), ACACIA_FENCE_GATE(187), SPRUCE_DOOR(193), BIRCH_DOOR(194),
	JUNGLE_DOOR(195), ACACIA_DOOR(196), DARK_OAK_DOOR(197);

	final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}
