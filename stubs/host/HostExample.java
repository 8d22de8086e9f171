/*
 * Stand-in host example, not Forge and not Minecraft: it loads the @Mod class found on the class path
 * as Forge would, prints what the mod registered, then acts as a server console for one player on
 * standard input: give ITEM [COUNT] [DAMAGE], hold SLOT, wear ITEM, clear, place X Y Z BLOCK, tick [N], show.
 */
package host;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import sun.misc.Unsafe;

public class HostExample {
	public static final Map<ResourceLocation, Block> BLOCKS = new LinkedHashMap<>();
	public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
	/** The loaded @Mod instance, and its modid. */
	public static Object mod;
	public static String modid;

	public final World world = new World();
	public final EntityPlayerMP player = new EntityPlayerMP(new MinecraftServer(), world);

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Loaded mod " + modid);
		for (Block block : BLOCKS.values())
			if (block.getRegistryName().func_110624_b().equals(modid))
				System.out.println("block " + block.getRegistryName() + " tab " + block.func_149708_J().func_78013_b());
		for (Item item : ITEMS.values())
			System.out.println("item " + item.getRegistryName() + " tab " + item.func_77640_w().func_78013_b() + " model " + ModelLoader.MODELS.get(item));
		ITEMS.values().stream().map(Item::func_77640_w).distinct()
				.forEach(tab -> System.out.println("tab " + tab.func_78013_b() + " icon " + describe(tab.func_78016_d())));
		HostExample host = new HostExample();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty())
				System.out.println(host.command(line.trim()));
	}

	/** Loads the mod once: pre-init with the annotation data, blocks, then items, then models. */
	public static synchronized void load() throws Exception {
		if (mod != null)
			return;
		BLOCKS.put(Blocks.field_150350_a.getRegistryName(), Blocks.field_150350_a);
		BLOCKS.put(Blocks.field_150461_bJ.getRegistryName(), Blocks.field_150461_bJ);
		ASMDataTable asmData = new ASMDataTable();
		List<Field> holders = new ArrayList<>();
		Class<?> modClass;
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().scan()) {
			// Forge loads every @Mod class it finds; this host loads only the first one the scan
			// returns.
			ClassInfo modInfo = scan.getClassesWithAnnotation(Mod.class.getName()).get(0);
			modClass = modInfo.loadClass();
			for (ClassInfo info : scan.getAllClasses()) {
				// Forge's annotation table covers all scanned mod classes; this host records only
				// classes in the mod class's package or below, so elements outside it would never
				// be found.
				if (!info.getPackageName().startsWith(modInfo.getPackageName()))
					continue;
				for (AnnotationInfo annotation : info.getAnnotationInfo())
					asmData.addASMData(annotation.getName(), info.getName());
				for (Field field : Class.forName(info.getName(), true, modClass.getClassLoader()).getDeclaredFields())
					if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
						holders.add(field);
			}
		}
		modid = modClass.getAnnotation(Mod.class).modid();
		IForgeRegistryEntry.Impl.activeModId = modid;
		mod = modClass.getDeclaredConstructor().newInstance();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(asmData);
		for (Method method : modClass.getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
				method.invoke(mod, preInit);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, block -> BLOCKS.put(block.getRegistryName(), block)));
		fillHolders(holders, Block.class, BLOCKS, unsafe);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> {
			ITEMS.put(item.getRegistryName(), item);
			if (item instanceof ItemBlock)
				Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
		}));
		fillHolders(holders, Item.class, ITEMS, unsafe);
		// Forge posts ModelRegistryEvent only on the client; this host posts it on every run, so
		// registerModels always runs here.
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		IForgeRegistryEntry.Impl.activeModId = "minecraft";
	}

	/** Writes each registered object into its static final holder, as Forge does. */
	private static void fillHolders(List<Field> holders, Class<?> type, Map<ResourceLocation, ?> registry, Unsafe unsafe) {
		for (Field field : holders) {
			Object value = registry.get(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value()));
			if (field.getType() == type && value != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	/** One player tick: START, effects counting down, inventory and armour updates, END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.func_70679_bo();
		InventoryPlayer inventory = player.field_71071_by;
		for (int slot = 0; slot < inventory.field_70462_a.size(); slot++) {
			ItemStack stack = inventory.field_70462_a.get(slot);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, world, player, slot, slot == inventory.field_70461_c);
		}
		for (ItemStack stack : inventory.field_70460_b)
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(world, player, stack);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** The player places the block with the main hand. */
	public void place(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		world.func_175656_a(pos, block.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, player, EnumHand.MAIN_HAND));
	}

	public boolean isDone(String advancement) {
		Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(advancement));
		return player.func_192039_O().func_192747_a(adv).func_192105_a();
	}

	/** Runs one console command and returns its answer. */
	public String command(String line) {
		String[] word = line.split("\\s+");
		InventoryPlayer inventory = player.field_71071_by;
		try {
			switch (word[0]) {
			case "give": {
				Item item = find(ITEMS, word[1]);
				if (item == null)
					return "Unknown item " + word[1];
				int slot = inventory.field_70462_a.indexOf(ItemStack.field_190927_a);
				if (slot < 0)
					return "The inventory is full";
				inventory.field_70462_a.set(slot, new ItemStack(item, word.length > 2 ? Integer.parseInt(word[2]) : 1, word.length > 3 ? Integer.parseInt(word[3]) : 0));
				return "Gave " + item.getRegistryName() + " into slot " + slot;
			}
			case "hold":
				int slot = Integer.parseInt(word[1]);
				if (slot < 0 || slot > 8)
					return "The hotbar slots are 0 to 8";
				inventory.field_70461_c = slot;
				return "Holding slot " + slot + ": " + describe(player.func_184614_ca());
			case "wear": {
				Item item = find(ITEMS, word[1]);
				if (!(item instanceof ItemArmor))
					return "Not armour: " + word[1];
				inventory.field_70460_b.set(((ItemArmor) item).field_77881_a.func_188454_b(), new ItemStack(item, 1));
				return "Wearing " + item.getRegistryName();
			}
			case "clear":
				inventory.func_174888_l();
				return "Cleared the inventory";
			case "place": {
				Block block = find(BLOCKS, word[4]);
				if (block == null)
					return "Unknown block " + word[4];
				place(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]), block);
				return "Placed " + block.getRegistryName() + " at " + word[1] + " " + word[2] + " " + word[3];
			}
			case "tick":
				int ticks = word.length > 1 ? Integer.parseInt(word[1]) : 1;
				for (int i = 0; i < ticks; i++)
					tick();
				return "Ticked " + ticks;
			case "show":
				return show();
			default:
				return "Unknown command " + word[0] + "; commands: give ITEM [COUNT] [DAMAGE], hold SLOT, wear ITEM, clear, place X Y Z BLOCK, tick [N], show";
			}
		} catch (NumberFormatException e) {
			return "Not a number: " + e.getMessage();
		} catch (ArrayIndexOutOfBoundsException e) {
			return "Missing an argument to " + word[0];
		}
	}

	private String show() {
		InventoryPlayer inventory = player.field_71071_by;
		StringJoiner out = new StringJoiner("\n");
		out.add("Holding slot " + inventory.field_70461_c + ", health " + player.func_110143_aJ() + " of " + player.func_110138_aP());
		for (int slot = 0; slot < inventory.field_70462_a.size(); slot++)
			if (!inventory.field_70462_a.get(slot).func_190926_b())
				out.add("slot " + slot + ": " + describe(inventory.field_70462_a.get(slot)));
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			if (!inventory.field_70460_b.get(slot.func_188454_b()).func_190926_b())
				out.add("worn " + slot.name().toLowerCase() + ": " + describe(inventory.field_70460_b.get(slot.func_188454_b())));
		for (PotionEffect effect : player.activePotions.values())
			out.add("effect " + effect.func_188419_a().func_76393_a() + " amplifier " + effect.func_76458_c() + ", " + effect.func_76459_b() + " ticks left");
		for (Map.Entry<Advancement, AdvancementProgress> entry : player.func_192039_O().progress.entrySet())
			if (entry.getValue().func_192105_a())
				out.add("advancement done: " + entry.getKey().func_192067_g());
		return out.toString();
	}

	private static String describe(ItemStack stack) {
		StringJoiner enchantments = new StringJoiner(", ", " [", "]").setEmptyValue("");
		stack.getEnchantments().forEach(e -> enchantments.add(e.getKey().func_77320_a() + " " + e.getValue()));
		return stack.func_190926_b() ? "empty" : stack.func_77973_b().getRegistryName() + " x" + stack.func_190916_E()
				+ (stack.func_77952_i() > 0 ? " damage " + stack.func_77952_i() : "") + enchantments;
	}

	/** A name without a namespace is looked up in minecraft's, then in the mod's. */
	private static <T> T find(Map<ResourceLocation, T> registry, String name) {
		T found = registry.get(new ResourceLocation(name));
		return found != null || name.indexOf(':') >= 0 ? found : registry.get(new ResourceLocation(modid + ":" + name));
	}
}
