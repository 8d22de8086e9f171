/* Stand-in for Forge 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** The model of each item's metadata 0. */
	public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		// Other metadata values are dropped here; Forge records a model for each.
		if (metadata == 0)
			MODELS.put(Objects.requireNonNull(item, "item"), model);
	}
}
