/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** A higher amplifier takes over with its duration; the same amplifier keeps the longer duration. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
		}
	}

	/**
	 * Counts one tick down; false once the effect has run out. Regeneration heals one point first
	 * whenever the duration is a multiple of 50 >> amplifier.
	 */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion == MobEffects.field_76428_l && ((50 >> amplifier) == 0 || duration % (50 >> amplifier) == 0))
				entity.func_70691_i(1);
			duration--;
		}
		return duration > 0;
	}
}
