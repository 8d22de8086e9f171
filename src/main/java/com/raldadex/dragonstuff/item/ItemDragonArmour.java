/*
 * One element adds four armour items that share one material, made once in initElements. The
 * helmet and boots are anonymous ItemArmor subclasses built by withArmourTick, which hands each
 * armour tick to a procedure through a dependency map. The model bindings read the ObjectHolder
 * fields at model time.
 */
package com.raldadex.dragonstuff.item;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.creativetab.TabDragonStuff;
import com.raldadex.dragonstuff.procedure.ProcedureBoots_Effects;
import com.raldadex.dragonstuff.procedure.ProcedureHelmet_Effects;

import java.util.HashMap;
import java.util.function.Consumer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the four dragon armour pieces. The holders are filled in after registration and are
 * null before that. The helmet and the boots run their effects procedure on each armour tick.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class ItemDragonArmour extends ElementsRicysDragonStuff.ModElement {
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonarmourhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonarmourbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonarmourlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("ricysdragonstuff:dragonarmourboots")
	public static final Item boots = null;

	public ItemDragonArmour(ElementsRicysDragonStuff instance) {
		// Sort id 4 puts these pieces first among the mod's items.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The material is made once and captured by all four suppliers. Its reduction array is
		// indexed by slot index, feet first, so boots and helmet give 4, legs 7 and body 9.
		// Durability factor is 100, enchantability 30 and toughness 4.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("DRAGONARMOUR", "ricysdragonstuff:dragonarmour", 100, new int[]{4, 7, 9, 4}, 30,
				SoundEvents.field_187716_o, 4f);
		// Only the helmet and boots go through withArmourTick; the body and legs are plain
		// ItemArmor with no tick hook.
		elements.items.add(() -> withArmourTick(material, EntityEquipmentSlot.HEAD, ProcedureHelmet_Effects::executeProcedure).func_77655_b("dragonarmourhelmet")
				.setRegistryName("dragonarmourhelmet").func_77637_a(TabDragonStuff.tab));
		// The second constructor argument is 0 here and 1 for the legs below.
		elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.CHEST).func_77655_b("dragonarmourbody").setRegistryName("dragonarmourbody")
				.func_77637_a(TabDragonStuff.tab));
		elements.items.add(() -> new ItemArmor(material, 1, EntityEquipmentSlot.LEGS).func_77655_b("dragonarmourlegs").setRegistryName("dragonarmourlegs")
				.func_77637_a(TabDragonStuff.tab));
		elements.items.add(() -> withArmourTick(material, EntityEquipmentSlot.FEET, ProcedureBoots_Effects::executeProcedure).func_77655_b("dragonarmourboots")
				.setRegistryName("dragonarmourboots").func_77637_a(TabDragonStuff.tab));
	}

	/**
	 * A piece whose armour tick runs the procedure with the wearer as entity and the piece as
	 * itemstack.
	 */
	private static ItemArmor withArmourTick(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot, Consumer<HashMap<String, Object>> procedure) {
		// Both the helmet and the boots are built with 0 as the second constructor argument.
		return new ItemArmor(material, 0, slot) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The base armour tick runs first, and the procedure runs after it.
				super.onArmorTick(world, entity, itemstack);
				// A fresh map is built on every tick, holding exactly the keys "entity" and
				// "itemstack". The tests show that a procedure missing either key prints a message
				// and changes nothing.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				procedure.accept(dependencies);
			}
		};
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// These holders are non-null only because the model event comes after item registration
		// has filled them.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("ricysdragonstuff:dragonarmourhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("ricysdragonstuff:dragonarmourbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("ricysdragonstuff:dragonarmourlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("ricysdragonstuff:dragonarmourboots", "inventory"));
	}
}
