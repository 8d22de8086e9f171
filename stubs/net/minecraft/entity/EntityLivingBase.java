/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private float health = 20;

	public EntityLivingBase(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		// This is always the empty stack here; the game returns what the entity holds in its main
		// hand.
		return ItemStack.field_190927_a;
	}

	public float func_110143_aJ() {
		return health;
	}

	/** 20, and 4 more for each level of health boost. */
	public float func_110138_aP() {
		PotionEffect boost = activePotions.get(MobEffects.field_180152_w);
		return 20 + (boost == null ? 0 : 4 * (boost.func_76458_c() + 1));
	}

	/** Kept between 0 and the maximum. */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		func_70606_j(health + amount);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	/**
	 * A new effect is combined into the one it finds for the same potion, whose modifiers are then
	 * taken off and put back: taking health boost's off cuts the health to the base maximum.
	 */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect found = activePotions.putIfAbsent(effect.func_188419_a(), effect);
		if (found != null) {
			found.func_76452_a(effect);
			if (effect.func_188419_a() == MobEffects.field_180152_w)
				health = Math.min(health, 20);
		}
	}

	/** Counts every effect down one tick and removes those that have run out, with their modifiers. */
	public void func_70679_bo() {
		for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a(this))
				it.remove();
		func_70606_j(health);
	}
}
