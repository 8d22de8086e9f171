/*
 * Puts five enchantments onto a given item stack, each only when the helmet the entity wears lacks
 * that enchantment. executeProcedure needs both an entity and an itemstack in the dependency map,
 * and it logs a message and stops if either is missing.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;

import java.util.HashMap;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureHelmet_Effects extends ElementsRicysDragonStuff.ModElement {
	public ProcedureHelmet_Effects(ElementsRicysDragonStuff instance) {
		super(instance, 6);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Helmet_Effects!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Helmet_Effects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The level is read from armour slot 3, the worn helmet, but the enchantment goes onto the
		// passed stack. A level below 1 means the enchantment is absent. A helmet holding it at
		// level 2 gives 2 < 1, which is false, so nothing is added. A non-player reads the empty
		// stack at level 0, so all five are added.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) < 1)
			itemstack.func_77966_a(Enchantments.field_180310_c, 4);
		// Each enchantment is tested on its own, so one already present doesn't stop the others.
		// The levels added are 4, 3, 1, 1 and 3, in order.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) < 1)
			itemstack.func_77966_a(Enchantments.field_185307_s, 3);
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) < 1)
			itemstack.func_77966_a(Enchantments.field_185296_A, 1);
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185299_g, (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) < 1)
			itemstack.func_77966_a(Enchantments.field_185299_g, 1);
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185298_f, (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)) < 1)
			itemstack.func_77966_a(Enchantments.field_185298_f, 3);
	}
}
