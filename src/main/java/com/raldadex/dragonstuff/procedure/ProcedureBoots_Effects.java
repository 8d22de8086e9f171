/*
 * Adds up to four fixed enchantments to the itemstack dependency. Each is added only when
 * EnchantmentHelper reports a level below 1 on the stack at index 0 of the player's
 * field_71071_by.field_70460_b. Both entity and itemstack must be in the map; if either is
 * missing, it is logged to standard error and nothing is changed. The four checks are independent,
 * so any subset can be added in one call.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureBoots_Effects extends ElementsRicysDragonStuff.ModElement {
	public ProcedureBoots_Effects(ElementsRicysDragonStuff instance) {
		super(instance, 9);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Boots_Effects!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Boots_Effects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// For a non-player, the level is read from ItemStack.field_190927_a instead. The stack
		// that is read need not be the one written, so its level decides whether itemstack gains
		// the enchantment.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, (entity instanceof EntityPlayer) ? ((EntityPlayer)entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a) < 1) {
			itemstack.func_77966_a(Enchantments.field_180310_c, 4);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof EntityPlayer) ? ((EntityPlayer)entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a) < 1) {
			itemstack.func_77966_a(Enchantments.field_185307_s, 3);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, (entity instanceof EntityPlayer) ? ((EntityPlayer)entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a) < 1) {
			itemstack.func_77966_a(Enchantments.field_185296_A, 1);
		}
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185300_i, (entity instanceof EntityPlayer) ? ((EntityPlayer)entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a) < 1) {
			itemstack.func_77966_a(Enchantments.field_185300_i, 3);
		}
	}
}
