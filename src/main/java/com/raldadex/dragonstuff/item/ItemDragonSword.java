/*
 * Adds a sword whose override of func_77663_a passes its stack to
 * ProcedureDragonSwordToolInHandTick. The procedure only runs while the stack is the main-hand
 * stack of a living entity. Its tool material is created inside the supplier, so it first exists
 * when the item event runs, unlike the armour material.
 */
package com.raldadex.dragonstuff.item;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.creativetab.TabDragonStuff;
import com.raldadex.dragonstuff.procedure.ProcedureDragonSwordToolInHandTick;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the dragonsword item. The item field is filled in by the ObjectHolder after
 * registration and is null before that.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class ItemDragonSword extends ElementsRicysDragonStuff.ModElement {
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonsword")
	public static final Item item = null;

	public ItemDragonSword(ElementsRicysDragonStuff instance) {
		// Sort id 12 places the sword after the armour element's items.
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// EnumHelper.addToolMaterial takes the name, harvest level 5, max uses 109600, efficiency
		// 30, damage 26 and enchantability 1024. A new material is added each time this supplier
		// runs.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("DRAGONSWORD", 5, 109600, 30f, 26f, 1024)) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
				// The base update runs before the main-hand check, whatever slot the stack is in.
				super.func_77663_a(itemstack, world, entity, slot, isSelected);
				// As for the pickaxe, the procedure runs only while this stack is the main-hand one.
				if ((entity instanceof EntityLivingBase) && ((EntityLivingBase) entity).func_184614_ca().equals(itemstack)) {
					// Only "itemstack" is passed. The tests show the procedure adds enchantments
					// to that same stack and reports when the key is missing.
					java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
					dependencies.put("itemstack", itemstack);
					ProcedureDragonSwordToolInHandTick.executeProcedure(dependencies);
				}
			}
		}.func_77655_b("dragonsword").setRegistryName("dragonsword").func_77637_a(TabDragonStuff.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("ricysdragonstuff:dragonsword", "inventory"));
	}
}
