/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	/**
	 * The stub has no hand slots, unlike the game.
	 */
	FEET, LEGS, CHEST, HEAD;

	/** The armour slot index: 0 feet to 3 head. */
	public int func_188454_b() {
		return ordinal();
	}
}
