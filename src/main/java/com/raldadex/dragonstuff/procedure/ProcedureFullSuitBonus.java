package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Grants a set of timed potion effects on every tick while all four ItemDragonArmour pieces are
 * worn.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureFullSuitBonus extends ElementsRicysDragonStuff.ModElement {

	public ProcedureFullSuitBonus(ElementsRicysDragonStuff instance) {
		super(instance, 10);
	}

	/**
	 * Forge fires PlayerTickEvent in both the START and END phases. The phase check keeps the
	 * procedure to one run per tick.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The cast truncates toward zero, so x = -3.7 becomes -3, not -4.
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

	/**
	 * Without this registration onPlayerTick is never called and the bonus never applies.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FullSuitBonus!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slots 3 and 2 are compared with helmet and body, and slots 1 and 0 below with legs and
		// boots. Only the item is compared, not count or damage. A non-player gets
		// ItemStack.field_190927_a for every slot.
		if (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(ItemDragonArmour.helmet, 1).func_77973_b()
				&& ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(ItemDragonArmour.body, 1).func_77973_b()) {
			if ((((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a))
					.func_77973_b() == new ItemStack(ItemDragonArmour.legs, 1).func_77973_b())
					&& (((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(
					ItemDragonArmour.boots, 1).func_77973_b())) {
				// Each effect lasts 20 ticks and is reapplied every tick. It stays on while the
				// suit is worn and runs out within a second once a piece comes off. An amplifier
				// of 3 means level 4. Reapplying health boost cuts the health to the base
				// maximum, so the health is put back. Regeneration heals only as its duration
				// counts down, so it is added again only once it has run out. Night vision
				// flickers with 200 ticks or fewer left, so it lasts 220 and outlasts the suit.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20, 3));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76430_j, 20, 1));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 2));
				if (entity instanceof EntityLivingBase) {
					float _health = ((EntityLivingBase) entity).func_110143_aJ();
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 5));
					((EntityLivingBase) entity).func_70606_j(_health);
				}
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 20, 1));
				if (entity instanceof EntityLivingBase && !((EntityLivingBase) entity).func_70644_a(MobEffects.field_76428_l))
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 3));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 220, 1));
			}
		}
	}
}
