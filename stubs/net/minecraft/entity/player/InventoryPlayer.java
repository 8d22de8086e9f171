/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer {
	/** 36 main slots, the first nine the hotbar. */
	public final List<ItemStack> field_70462_a = Arrays.asList(new ItemStack[36]);
	/** Armour: 0 feet, 1 legs, 2 chest, 3 head. */
	public final List<ItemStack> field_70460_b = Arrays.asList(new ItemStack[4]);
	/** The selected hotbar slot. */
	public int field_70461_c;

	public InventoryPlayer() {
		func_174888_l();
	}

	/**
	 * The number of items of the item with the damage (any damage for -1) in the inventory. The mod
	 * passes a remove count of 0, which removes none, and no tag, so neither is read here.
	 */
	public int func_174925_a(Item item, int damage, int removeCount, NBTTagCompound tag) {
		int count = 0;
		// Only the main and armour slots are counted; the game also counts the off hand and the
		// stack held on the cursor.
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b))
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77973_b() == item && (damage < 0 || held.func_77952_i() == damage))
					count += held.func_190916_E();
		return count;
	}

	/** Empties every slot. */
	public void func_174888_l() {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b))
			list.replaceAll(stack -> ItemStack.field_190927_a);
	}
}
