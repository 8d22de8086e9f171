/*
 * On the END phase of each player tick, checks whether the four entries of
 * field_71071_by.field_70460_b hold the ItemDragonArmour boots, legs, body and helmet in that
 * order. If they do, it runs the criteria loop for ricysdragonstuff:covermeindragon. The event
 * wiring matches ProcedureCheckForDragonItem: preInit registers the instance, onPlayerTick builds
 * the dependency map, and executeProcedure needs only the entity key.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureCheckIfWearingArmour extends ElementsRicysDragonStuff.ModElement {
	public ProcedureCheckIfWearingArmour(ElementsRicysDragonStuff instance) {
		super(instance, 41);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END keeps the procedure to one run per player per tick, since
		// PlayerTickEvent fires in both phases.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			int x = (int) player.field_70165_t;
			int y = (int) player.field_70163_u;
			int z = (int) player.field_70161_v;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CheckIfWearingArmour!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the func_77973_b() results are compared, by reference with ==, each taken from a
		// fresh one-item ItemStack, and the tests short-circuit left to right. Example: boots at
		// index 0, legs at 1, body at 2 and helmet at 3 pass. With the helmet at index 2 instead,
		// the body test fails and index 3 is never read. For a non-player, every right-hand side
		// comes from ItemStack.field_190927_a.
		if ((new ItemStack(ItemDragonArmour.boots, 1).func_77973_b() == (((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.field_70460_b
				.get(0) : ItemStack.field_190927_a).func_77973_b()))
				&& (new ItemStack(ItemDragonArmour.legs, 1).func_77973_b() == (((entity instanceof EntityPlayer)
						? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_77973_b()))
				&& (new ItemStack(ItemDragonArmour.body, 1).func_77973_b() == (((entity instanceof EntityPlayer)
						? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_77973_b()))
				&& (new ItemStack(ItemDragonArmour.helmet, 1).func_77973_b() == (((entity instanceof EntityPlayer)
						? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b()))) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:covermeindragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				// Criteria are passed on only while func_192105_a() is false, so once it reports
				// true, later ticks leave the progress alone.
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
	}
}
