/* Stand-in for Minecraft 1.12.2, not the real class: only the type that the mod names. */
package net.minecraft.nbt;

public class NBTTagCompound {
}
