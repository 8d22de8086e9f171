/*
 * Creates the mod's creative inventory tab when initElements runs and stores it in the static tab
 * field, where item registrations such as ItemDragonPickaxe read it.
 */
package com.raldadex.dragonstuff.creativetab;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsRicysDragonStuff.ModElement.Tag
public class TabDragonStuff extends ElementsRicysDragonStuff.ModElement {
	public TabDragonStuff(ElementsRicysDragonStuff instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabdragonstuff") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The stack is built each time this method is called, so ItemDragonArmour.body is
				// read then, not when the tab is created.
				return new ItemStack(ItemDragonArmour.body, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static CreativeTabs tab;
}
