/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.util;

public class SoundEvent {
	/**
	 * The name is dropped in this stub; the game keeps it.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
