/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/**
 * Makes each enchantment a new named object, where Minecraft looks each up in its registry and
 * throws if absent.
 */
public class Enchantments {
	public static final Enchantment field_180310_c = new Enchantment("protection");
	public static final Enchantment field_185307_s = new Enchantment("unbreaking");
	public static final Enchantment field_185296_A = new Enchantment("mending");
	public static final Enchantment field_185299_g = new Enchantment("aqua_affinity");
	public static final Enchantment field_185298_f = new Enchantment("respiration");
	public static final Enchantment field_185300_i = new Enchantment("depth_strider");
	public static final Enchantment field_185304_p = new Enchantment("looting");
	public static final Enchantment field_191530_r = new Enchantment("sweeping");
	public static final Enchantment field_180313_o = new Enchantment("knockback");
	public static final Enchantment field_185302_k = new Enchantment("sharpness");
	public static final Enchantment field_185305_q = new Enchantment("efficiency");
	public static final Enchantment field_185308_t = new Enchantment("fortune");
}
