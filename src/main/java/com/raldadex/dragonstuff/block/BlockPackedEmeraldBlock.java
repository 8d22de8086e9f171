/*
 * Adds one block, an ItemBlock for it and that item's inventory model, as an element that sorts
 * after the armour and sword elements.
 */
package com.raldadex.dragonstuff.block;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.creativetab.TabDragonStuff;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the packedemeraldblock block and its item. The item is built from the block holder,
 * which is filled before the items are registered.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class BlockPackedEmeraldBlock extends ElementsRicysDragonStuff.ModElement {
	@GameRegistry.ObjectHolder("ricysdragonstuff:packedemeraldblock")
	public static final Block block = null;

	public BlockPackedEmeraldBlock(ElementsRicysDragonStuff instance) {
		// Sort id 33 is higher than the armour's 4 and the sword's 12, so this block's item is
		// registered after their items.
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Material.field_151573_f).func_149663_c("packedemeraldblock").setRegistryName("packedemeraldblock")
				.func_149647_a(TabDragonStuff.tab));
		// The block holder is read when the supplier runs in the item event, not when the lambda
		// is made. Read any earlier, it would still be null and getRegistryName would throw.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The model is bound to the item that the holder's block maps to, which exists only after
		// the item event.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("ricysdragonstuff:packedemeraldblock", "inventory"));
	}
}
