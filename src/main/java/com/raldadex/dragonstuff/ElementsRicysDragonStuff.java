/*
 * Finds the mod's tagged element classes by reflection, creates them, sorts them by sort id and
 * lets each one add its suppliers to the shared block and item lists. The mod's registry handlers
 * later drain those lists, so elements only describe what to build and never build it here.
 * ModElement is the base every element extends, and its empty hooks are called in the sorted
 * order.
 */
package com.raldadex.dragonstuff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds the mod's elements and the block and item suppliers that they add. The suppliers run when
 * the registry events come, so what they build reads the state of that time.
 */
public class ElementsRicysDragonStuff {
	public final List<ModElement> modElements = new ArrayList<>();
	/**
	 * Filled only while initElements runs; the suppliers are called later, once, from the mod's
	 * registry handlers.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Creates every ModElement subclass tagged ModElement.Tag in the annotation data, sorts them by
	 * sort id and runs each one's initElements.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(data.getClassName());
				// Only direct subclasses are kept, so a tagged class two levels below ModElement
				// is skipped. Each kept class needs a public constructor taking this holder, or
				// getConstructor throws and pre-init fails through the RuntimeException below.
				if (clazz.getSuperclass() == ModElement.class)
					modElements.add((ModElement) clazz.getConstructor(ElementsRicysDragonStuff.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Java's sort is stable, so elements with equal sort ids keep the order the annotation
		// data gave them. This order also sets the order in which blocks and items reach the
		// registry events.
		Collections.sort(modElements);
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsRicysDragonStuff elements;
		protected final int sortid;

		public ModElement(ElementsRicysDragonStuff elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare gives the sign directly, so very distant ids cannot overflow as a
			// subtraction could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
