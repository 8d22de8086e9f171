/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	/** Air has no item of its own; the beacon has one. */
	public static final Block field_150350_a = new Block(Material.field_151573_f).setRegistryName("minecraft:air");
	public static final Block field_150461_bJ = new Block(Material.field_151573_f).setRegistryName("minecraft:beacon");

	static {
		Item.BLOCK_TO_ITEM.put(field_150461_bJ, new ItemBlock(field_150461_bJ).setRegistryName("minecraft:beacon"));
	}
}
