/*
 * The single element holder lives on the mod instance, so pre-init, the registry handlers and the
 * model handler all reach the same lists and elements.
 */
package com.raldadex.dragonstuff;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod. Pre-init creates the elements and runs their preInit; the registry events register
 * every block and item supplier, and the model registry event runs each element's registerModels.
 */
@Mod(modid = RicysDragonStuff.MODID, version = RicysDragonStuff.VERSION)
public class RicysDragonStuff {
	public static final String MODID = "ricysdragonstuff";
	public static final String VERSION = "1.0";
	public final ElementsRicysDragonStuff elements = new ElementsRicysDragonStuff();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance is what lets the SubscribeEvent methods below receive the
		// registry and model events; without it no supplier would ever run.
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		elements.modElements.forEach(element -> element.preInit(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, once, so a block is only built when its event arrives.
		// Forge fires the block event before the item event, which is why item suppliers can
		// already read filled block holders.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		elements.modElements.forEach(element -> element.registerModels(event));
	}
}
