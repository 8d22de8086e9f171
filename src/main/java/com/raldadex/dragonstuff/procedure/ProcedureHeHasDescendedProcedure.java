/*
 * Grants the ricysdragonstuff:hehasdescended advancement to a player who wears all four dragon
 * armour pieces and carries both the dragon sword and the dragon pickaxe. preInit puts
 * onPlayerTick on the Forge event bus. Each player tick, onPlayerTick packs the player and its
 * position into a dependency map and passes it to executeProcedure, which reads only the entity.
 * The check repeats every tick, and once the advancement is done nothing more is granted.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;
import com.raldadex.dragonstuff.item.ItemDragonPickaxe;
import com.raldadex.dragonstuff.item.ItemDragonSword;

import java.util.HashMap;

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
public class ProcedureHeHasDescendedProcedure extends ElementsRicysDragonStuff.ModElement {
	public ProcedureHeHasDescendedProcedure(ElementsRicysDragonStuff instance) {
		super(instance, 43);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase, so checking END alone runs the procedure
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The cast truncates toward zero, so -3.7 becomes -3, not -4.
			int x = (int) player.field_70165_t;
			int y = (int) player.field_70163_u;
			int z = (int) player.field_70161_v;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerTick is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// With no entity the procedure logs a message and stops instead of failing on a null cast.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HeHasDescendedProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armour slots run from 0 for boots to 3 for the helmet. Each is checked inside the last,
		// so the first mismatch ends the check. Items are compared by identity, so damage and
		// enchantments on a piece don't matter.
		if (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(ItemDragonArmour.boots, 1).func_77973_b()) {
			if (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(ItemDragonArmour.legs, 1).func_77973_b()) {
				if (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a))
						.func_77973_b() == new ItemStack(ItemDragonArmour.body, 1).func_77973_b()) {
					if (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))
							.func_77973_b() == new ItemStack(ItemDragonArmour.helmet, 1).func_77973_b()) {
						// The sword and pickaxe may be anywhere in the inventory, at any damage (-1), and
						// are counted with none removed (0). A non-player stops the chain here.
						if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonSword.item, -1, 0, null) > 0) {
							if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by
									.func_174925_a(ItemDragonPickaxe.item, -1, 0, null) > 0) {
								// Advancements are granted only to a server player, so on the
								// client nothing happens.
								if (entity instanceof EntityPlayerMP) {
									Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ricysdragonstuff:hehasdescended"));
									AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
									// Once every criterion is met the advancement is done and this
									// is skipped. Otherwise each remaining criterion is granted,
									// which completes it.
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
