/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material();
}
