/* Stand-in for Minecraft 1.12.2 and Forge, not the real class: only what the mod and the host example call. */
package net.minecraft.item;

public class ItemPickaxe extends Item {
	protected float field_185065_c;

	/**
	 * The material is ignored here; the game sets speed and damage from it.
	 */
	public ItemPickaxe(Item.ToolMaterial material) {
	}
}
