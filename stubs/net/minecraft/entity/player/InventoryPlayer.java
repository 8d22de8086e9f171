/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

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

	/** True when a non-empty stack of the same item is anywhere in the inventory. */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b))
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Empties every slot. */
	public void func_174888_l() {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b))
			list.replaceAll(stack -> ItemStack.field_190927_a);
	}
}
