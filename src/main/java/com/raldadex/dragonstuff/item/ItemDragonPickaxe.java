/*
 * Registers a customised ItemPickaxe and, on the client, points its inventory model at
 * ricysdragonstuff:dragonpickaxe. Construction is deferred in a supplier added to elements.items.
 * The item has its own tool material and reports a single tool class. It also has a hook that
 * passes the stack to ProcedureDragonPickaxeToolInHandTick whenever the holding living entity's
 * func_184614_ca() equals it.
 */
package com.raldadex.dragonstuff.item;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.creativetab.TabDragonStuff;
import com.raldadex.dragonstuff.procedure.ProcedureDragonPickaxeToolInHandTick;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the dragonpickaxe item. The item field is filled in by the ObjectHolder after
 * registration and is null before that.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class ItemDragonPickaxe extends ElementsRicysDragonStuff.ModElement {
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonpickaxe")
	public static final Item item = null;

	public ItemDragonPickaxe(ElementsRicysDragonStuff instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// Forge's addToolMaterial takes harvest level 5, 109600 uses, efficiency 30, damage 1 and
		// enchantability 1024. The lambda defers this call and the read of TabDragonStuff.tab
		// until the supplier runs, so the tab must be assigned by then or null is passed.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("DRAGONPICKAXE", 5, 109600, 30f, 1f, 1024)) {
			{
				// As an instance initializer, this assignment runs after the ItemPickaxe
				// constructor has finished.
				this.field_185065_c = -2.4F;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so callers see the one tool class pickaxe whatever
				// the stack.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 5);
				return ret.keySet();
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
				// The inherited behaviour runs first, before the procedure may add enchantments to
				// the stack.
				super.func_77663_a(itemstack, world, entity, slot, isSelected);
				if ((entity instanceof EntityLivingBase) && ((EntityLivingBase) entity).func_184614_ca().equals(itemstack)) {
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					ProcedureDragonPickaxeToolInHandTick.executeProcedure(dependencies);
				}
			}
		}.func_77655_b("dragonpickaxe").setRegistryName("dragonpickaxe").func_77637_a(TabDragonStuff.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("ricysdragonstuff:dragonpickaxe", "inventory"));
	}
}
