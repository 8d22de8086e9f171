/* Stand-in for Minecraft 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
	public final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.getCriteria()));
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress ap = func_192747_a(advancement);
		boolean wasDone = ap.func_192105_a();
		boolean granted = ap.func_192109_a(criterion);
		if (!wasDone && ap.func_192105_a())
			System.out.println("Player has made the advancement [" + advancement.func_192067_g() + "]");
		return granted;
	}
}
