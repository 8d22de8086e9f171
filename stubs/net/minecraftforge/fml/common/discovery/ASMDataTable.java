/* Stand-in for Forge 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The annotations found on the mod's classes, by annotation name. */
public class ASMDataTable {
	private final Map<String, Set<ASMData>> all = new HashMap<>();

	public void addASMData(String annotationName, String className) {
		all.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(className));
	}

	public Set<ASMData> getAll(String annotationName) {
		return all.getOrDefault(annotationName, Collections.emptySet());
	}

	/**
	 * Holds only the class name; Forge's also records the annotated member and the annotation
	 * values.
	 */
	public static class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
