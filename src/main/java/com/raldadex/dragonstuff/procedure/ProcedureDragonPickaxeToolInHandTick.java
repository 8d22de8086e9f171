/*
 * Adds four enchantments at fixed levels 3, 1, 5 and 6 to the passed itemstack. Each is added only
 * while EnchantmentHelper reports a level below 1 for it on that same stack. A missing itemstack
 * is logged to standard error and nothing is changed; ItemDragonPickaxe supplies the stack from
 * its held-item hook.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureDragonPickaxeToolInHandTick extends ElementsRicysDragonStuff.ModElement {
	public ProcedureDragonPickaxeToolInHandTick(ElementsRicysDragonStuff instance) {
		super(instance, 15);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DragonPickaxeToolInHandTick!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The four checks are independent, so a stack lacking only the last enchantment gains just
		// that one.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) < 1) {
			itemstack.func_77966_a(Enchantments.field_185307_s, 3);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, itemstack) < 1) {
			itemstack.func_77966_a(Enchantments.field_185296_A, 1);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, itemstack) < 1) {
			itemstack.func_77966_a(Enchantments.field_185305_q, 5);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack) < 1) {
			itemstack.func_77966_a(Enchantments.field_185308_t, 6);
		}
	}
}
