/*
 * Adds enchantments to the passed itemstack at fixed levels, reading each level from that same
 * stack with EnchantmentHelper. A missing itemstack is logged to standard error and nothing
 * changes.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureDragonSwordToolInHandTick extends ElementsRicysDragonStuff.ModElement {
	public ProcedureDragonSwordToolInHandTick(ElementsRicysDragonStuff instance) {
		super(instance, 13);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DragonSwordToolInHandTick!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) < 1) {
			// The other five checks sit inside this block, so they run only in a call where
			// field_185307_s was below 1. Example: a stack that already has field_185307_s but
			// lacks field_185302_k gains nothing, while a bare stack gains all six at levels 3, 1,
			// 3, 3, 2 and 5.
			itemstack.func_77966_a(Enchantments.field_185307_s, 3);
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, itemstack) < 1) {
				itemstack.func_77966_a(Enchantments.field_185296_A, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, itemstack) < 1) {
				itemstack.func_77966_a(Enchantments.field_185304_p, 3);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, itemstack) < 1) {
				itemstack.func_77966_a(Enchantments.field_191530_r, 3);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, itemstack) < 1) {
				itemstack.func_77966_a(Enchantments.field_180313_o, 2);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, itemstack) < 1) {
				itemstack.func_77966_a(Enchantments.field_185302_k, 5);
			}
		}
	}
}
