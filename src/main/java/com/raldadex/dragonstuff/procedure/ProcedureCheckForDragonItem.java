/*
 * Watches every player tick and acts when the player's inventory holds any of the four
 * ItemDragonArmour pieces, the dragon sword or the dragon pickaxe. For each item found, it looks
 * up the ricysdragonstuff:thestartofthedragon advancement and, unless its progress reports
 * func_192105_a(), passes every criterion from func_192107_d() to func_192750_a. preInit registers
 * the instance on the Forge event bus, onPlayerTick packs the player and its position into a
 * dependency map, and executeProcedure reads the entity back out. The six item checks are
 * independent copies of one pattern, each repeating the lookup, so holding several of the items
 * repeats the work in one call.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;
import com.raldadex.dragonstuff.item.ItemDragonPickaxe;
import com.raldadex.dragonstuff.item.ItemDragonSword;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureCheckForDragonItem extends ElementsRicysDragonStuff.ModElement {
	public ProcedureCheckForDragonItem(ElementsRicysDragonStuff instance) {
		super(instance, 38);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerTick never receives events; register(this) subscribes
		// this instance's @SubscribeEvent method.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in both the START and END phases, so filtering on END runs
		// the procedure once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The int casts truncate toward zero, so a player at x = -3.7 is stored as -3, not -4.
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
			// executeProcedure reads only the entity key; the coordinates, world and event travel
			// along in the map.
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing entity is logged to standard error, and the call returns without checking any
		// item.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CheckForDragonItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The item is counted at any damage (-1) with none removed (0). Non-player entities fail
		// here. Players that are not EntityPlayerMP pass the check but grant nothing.
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonArmour.helmet, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				// The advancement is looked up through the server's field_71133_b each time a
				// check passes; every branch uses the same ResourceLocation.
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a() is false, each criterion listed by func_192107_d() is
				// passed to func_192750_a for this player.
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
		// This is the same test for the body piece. It runs even after an earlier branch has
		// acted, and then meets the func_192105_a() check again.
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonArmour.body, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonArmour.legs, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonArmour.boots, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
		// ItemDragonSword.item and ItemDragonPickaxe.item are static fields of those classes, read
		// at the time of this call.
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonSword.item, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
		if ((entity instanceof EntityPlayer)
				&& ((EntityPlayer) entity).field_71071_by.func_174925_a(ItemDragonPickaxe.item, -1, 0, null) > 0) {
			if ((entity instanceof EntityPlayerMP)) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ricysdragonstuff:thestartofthedragon"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criteria : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
				}
			}
		}
	}
}
