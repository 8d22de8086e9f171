/*
 * Tests that load the mod once into the host example and then act on it as a player would: filling
 * slots, wearing pieces through console commands, ticking and placing blocks. They then read
 * enchantments, potion effects, health and advancement progress. The registries and holders are
 * static and shared by every test, while each test gets its own host, world and player. Some tests
 * also call procedures directly with hand-built dependency maps.
 */
package com.raldadex.dragonstuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raldadex.dragonstuff.block.BlockPackedEmeraldBlock;
import com.raldadex.dragonstuff.creativetab.TabDragonStuff;
import com.raldadex.dragonstuff.item.ItemDragonArmour;
import com.raldadex.dragonstuff.item.ItemDragonPickaxe;
import com.raldadex.dragonstuff.item.ItemDragonSword;
import com.raldadex.dragonstuff.procedure.ProcedureBeaconDetection;
import com.raldadex.dragonstuff.procedure.ProcedureBoots_Effects;
import com.raldadex.dragonstuff.procedure.ProcedureCheckForDragonItem;
import com.raldadex.dragonstuff.procedure.ProcedureCheckIfWearingArmour;
import com.raldadex.dragonstuff.procedure.ProcedureDragonPickaxeToolInHandTick;
import com.raldadex.dragonstuff.procedure.ProcedureDragonSwordToolInHandTick;
import com.raldadex.dragonstuff.procedure.ProcedureFullSuitBonus;
import com.raldadex.dragonstuff.procedure.ProcedureHeHasDescendedProcedure;
import com.raldadex.dragonstuff.procedure.ProcedureHelmet_Effects;

import host.HostExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;

import org.junit.BeforeClass;
import org.junit.Test;

/** Every test goes through the mod as the host example loads it: the host's ticks, placements and events. */
public class RicysDragonStuffTest {
	/**
	 * JUnit makes a new instance per test method, so each test starts with an unused player and
	 * world. Tests that need several clean players reassign this field.
	 */
	private HostExample host = new HostExample();

	@BeforeClass
	public static void loadMod() throws Exception {
		// load returns at once after its first call, so elements, registries and holders are built
		// a single time for all tests.
		HostExample.load();
	}

	private static String enchantments(ItemStack stack) {
		// Renders each enchantment as its func_77320_a name and its level, joined by commas in the
		// order getEnchantments returns. The expected strings depend on that order, and a stack
		// with no enchantments gives "".
		return stack.getEnchantments().stream().map(e -> e.getKey().func_77320_a() + " " + e.getValue()).collect(Collectors.joining(", "));
	}

	private ItemStack give(Item item, int slot) {
		// The stack put in the slot is the one returned, so enchantments a tick adds to it in
		// place are visible to the caller.
		ItemStack stack = new ItemStack(item, 1);
		host.player.field_71071_by.field_70462_a.set(slot, stack);
		return stack;
	}

	private void wear(Item... pieces) {
		// Goes through the console's wear command, which puts each piece in the armour slot of its
		// own equipment slot.
		for (Item piece : pieces)
			host.command("wear " + piece.getRegistryName());
	}

	@Test
	public void startCreatesSortedElementsRegistersEverySupplierAndFillsTheHolders() {
		List<ElementsRicysDragonStuff.ModElement> elements = ((RicysDragonStuff) HostExample.mod).elements.modElements;
		// The elements must come out in non-decreasing sort id order, which preInit's sort
		// provides.
		assertEquals(14, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// Items register in element order, so the expected order is the sort order. The armour
		// element (4) adds its four pieces first, then the sword (12), and the packed emerald
		// block's item (33) comes last, with the pickaxe expected in between. Only mod items
		// appear because the host seeds only blocks.
		assertEquals(Arrays.asList("dragonarmourhelmet", "dragonarmourbody", "dragonarmourlegs", "dragonarmourboots", "dragonsword", "dragonpickaxe",
				"packedemeraldblock"), HostExample.ITEMS.keySet().stream().map(ResourceLocation::func_110623_a).collect(Collectors.toList()));
		// The holders must hold the very objects that were registered, not equal copies.
		assertSame(BlockPackedEmeraldBlock.block, HostExample.BLOCKS.get(new ResourceLocation("ricysdragonstuff:packedemeraldblock")));
		assertSame(ItemDragonSword.item, HostExample.ITEMS.get(new ResourceLocation("ricysdragonstuff:dragonsword")));
		assertSame(ItemDragonPickaxe.item, HostExample.ITEMS.get(new ResourceLocation("ricysdragonstuff:dragonpickaxe")));
		// Set equality proves no other item was registered. The block's item is reached through an
		// ItemStack of the block.
		assertEquals(new HashSet<>(HostExample.ITEMS.values()),
				new HashSet<>(Arrays.asList(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots,
						ItemDragonSword.item, ItemDragonPickaxe.item, new ItemStack(BlockPackedEmeraldBlock.block).func_77973_b())));
		// Every item's model must print as its registry name plus "#inventory".
		for (Item item : HostExample.ITEMS.values())
			assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.MODELS.get(item)));
	}

	@Test
	public void creativeTabHoldsEveryItemWithTheBodyArmourAsIcon() {
		assertEquals("tabdragonstuff", TabDragonStuff.tab.func_78013_b());
		// The tab's icon stack must hold the body armour piece.
		assertSame(ItemDragonArmour.body, TabDragonStuff.tab.func_78016_d().func_77973_b());
		for (Item item : HostExample.ITEMS.values())
			assertSame(TabDragonStuff.tab, item.func_77640_w());
		assertSame(TabDragonStuff.tab, BlockPackedEmeraldBlock.block.func_149708_J());
	}

	@Test
	public void pickaxeIsEnchantedOnlyAsTheMainHandStack() {
		// The pickaxe reports only the "pickaxe" tool class, even when asked with a null stack.
		assertEquals(new HashSet<>(Arrays.asList("pickaxe")), ItemDragonPickaxe.item.getToolClasses(null));
		// Slot 0 counts as the main hand without any hold command; slot 1 holds the same item but
		// is not selected.
		ItemStack held = give(ItemDragonPickaxe.item, 0);
		ItemStack other = give(ItemDragonPickaxe.item, 1);
		host.tick();
		assertEquals("unbreaking 3, mending 1, efficiency 5, fortune 6", enchantments(held));
		assertEquals("", enchantments(other));
		// A second tick must leave the levels as they were, so the procedure does not add or raise
		// anything twice.
		host.tick();
		assertEquals("unbreaking 3, mending 1, efficiency 5, fortune 6", enchantments(held));
	}

	@Test
	public void swordIsEnchantedOnlyAsTheMainHandStack() {
		ItemStack other = give(ItemDragonSword.item, 0);
		ItemStack held = give(ItemDragonSword.item, 4);
		// After "hold 4" slot 4 is the main hand, so the stack in slot 0 gets nothing even though
		// it is the same item.
		host.command("hold 4");
		host.tick();
		assertEquals("unbreaking 3, mending 1, looting 3, sweeping 3, knockback 2, sharpness 5", enchantments(held));
		assertEquals("", enchantments(other));
	}

	@Test
	public void swordChecksEachEnchantmentItAddsAndNothingOnceUnbreakingIsThere() {
		ItemStack unbreaking = new ItemStack(ItemDragonSword.item, 1);
		unbreaking.func_77966_a(Enchantments.field_185307_s, 1);
		// A stack that already has field_185307_s at level 1 comes back as just "unbreaking 1", so
		// its presence stops the procedure from adding anything.
		ProcedureDragonSwordToolInHandTick.executeProcedure(deps("itemstack", unbreaking));
		assertEquals("unbreaking 1", enchantments(unbreaking));
		ItemStack looting = new ItemStack(ItemDragonSword.item, 1);
		looting.func_77966_a(Enchantments.field_185304_p, 1);
		looting.func_77966_a(Enchantments.field_185302_k, 2);
		ProcedureDragonSwordToolInHandTick.executeProcedure(deps("itemstack", looting));
		// The two preset enchantments keep their levels 1 and 2 and stay first. Only the four the
		// procedure would add that are still absent are appended, so sharpness stays at 2 rather
		// than 5.
		assertEquals("looting 1, sharpness 2, unbreaking 3, mending 1, sweeping 3, knockback 2", enchantments(looting));
	}

	@Test
	public void wornHelmetAndBootsAreEnchantedOnce() {
		wear(ItemDragonArmour.helmet, ItemDragonArmour.boots);
		// Two ticks are run so that a second round of enchanting would show up as changed levels.
		host.tick();
		host.tick();
		// Armour index 3 is the head and index 0 the feet, the same indexes the wear command uses.
		assertEquals("protection 4, unbreaking 3, mending 1, aqua_affinity 1, respiration 3", enchantments(host.player.field_71071_by.field_70460_b.get(3)));
		assertEquals("protection 4, unbreaking 3, mending 1, depth_strider 3", enchantments(host.player.field_71071_by.field_70460_b.get(0)));
	}

	@Test
	public void fullSuitGivesSevenEffectsThatRunOutOnceItComesOff() {
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots);
		host.tick();
		Map<String, Integer> amplifiers = new HashMap<>();
		for (PotionEffect effect : host.player.activePotions.values())
			amplifiers.put(effect.func_188419_a().func_76393_a(), effect.func_76458_c());
		Map<String, Integer> expected = new HashMap<>();
		String[] names = {"speed", "jump_boost", "haste", "health_boost", "strength", "regeneration", "night_vision"};
		// Amplifiers are zero-based, so speed 3 is level four and health boost 5 is level six.
		int[] levels = {3, 1, 2, 5, 1, 3, 1};
		for (int i = 0; i < names.length; i++)
			expected.put(names[i], levels[i]);
		assertEquals(expected, amplifiers);
		// The clear takes the suit off. After 19 more ticks all seven effects remain, and the
		// twentieth tick ends six of them. Night vision outlasts them and is gone within 200
		// further ticks.
		host.command("clear");
		host.command("tick 19");
		assertEquals(7, host.player.activePotions.size());
		host.tick();
		assertEquals(Arrays.asList("night_vision"),
				host.player.activePotions.keySet().stream().map(Potion::func_76393_a).collect(Collectors.toList()));
		host.command("tick 200");
		assertTrue(host.player.activePotions.isEmpty());
	}

	@Test
	public void fullSuitRegenerationHealsUpToTheBoostedMaximum() {
		// Health starts at 10. Health boost amplifier 5 is level six at 4 health per level, so 20
		// + 24 = 44 is the new maximum. Regeneration must raise health within 20 ticks and stop at
		// 44 after 300 more.
		host.player.func_70606_j(10);
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots);
		host.command("tick 20");
		assertTrue(host.player.func_110143_aJ() > 10);
		host.command("tick 300");
		assertEquals(44, host.player.func_110143_aJ(), 0);
	}

	@Test
	public void threePiecesGiveNoEffectsAndNoCoverMeInDragon() {
		// The legs are left out, so the full-suit bonus and its advancement must not apply.
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.boots);
		host.tick();
		assertTrue(host.player.activePotions.isEmpty());
		assertFalse(host.isDone("ricysdragonstuff:covermeindragon"));
	}

	@Test
	public void anyDragonItemGrantsTheStartOfTheDragon() {
		// An empty inventory must not grant the advancement.
		host.tick();
		assertFalse(host.isDone("ricysdragonstuff:thestartofthedragon"));
		for (Item item : Arrays.asList(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots, ItemDragonSword.item,
				ItemDragonPickaxe.item)) {
			// Progress stays on the player, so each item is tried on a new host to show that it
			// alone grants the advancement.
			host = new HostExample();
			// Slot 7 is not the selected slot and the stack has damage 3, so any carried dragon
			// item with any damage counts.
			host.player.field_71071_by.field_70462_a.set(7, new ItemStack(item, 1, 3));
			host.tick();
			assertTrue(item.getRegistryName().toString(), host.isDone("ricysdragonstuff:thestartofthedragon"));
		}
	}

	@Test
	public void fourPiecesWornGrantCoverMeInDragon() {
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots);
		host.tick();
		assertTrue(host.isDone("ricysdragonstuff:covermeindragon"));
	}

	@Test
	public void heHasDescendedNeedsTheSuitWornAndBothSwordAndPickaxeCarried() {
		// In an empty inventory the give command fills the first free slot, so the sword lands in
		// slot 0 (count 1, damage 5) and the pickaxe in slot 1 (damage 12).
		host.command("give dragonsword 1 5");
		host.command("give dragonpickaxe 1 12");
		host.tick();
		assertFalse(host.isDone("ricysdragonstuff:hehasdescended"));
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots);
		// Emptying slot 1 removes the pickaxe, so a worn suit and the sword alone must not be
		// enough.
		host.player.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
		host.tick();
		assertFalse(host.isDone("ricysdragonstuff:hehasdescended"));
		// Slot 1 is the first free slot again, so the pickaxe returns there and all the conditions
		// hold.
		host.command("give dragonpickaxe 1 12");
		host.tick();
		assertTrue(host.isDone("ricysdragonstuff:hehasdescended"));
	}

	@Test
	public void richBeaconWhicheverOfTheTenBlocksIsPlacedLast() {
		// Indexes 0 to 8 form a 3x3 base at y 64 spanning x -10..-8 and z 10..12. Index 9 at (-9,
		// 65, 11) sits above its middle.
		List<int[]> structure = new ArrayList<>();
		for (int dx = 0; dx < 3; dx++)
			for (int dz = 0; dz < 3; dz++)
				structure.add(new int[] {-10 + dx, 64, 10 + dz});
		structure.add(new int[] {-9, 65, 11});
		// Each of the ten positions is placed last once, each time on a new host. The advancement
		// must stay ungranted until that final placement and be granted by it.
		for (int last = 0; last < structure.size(); last++) {
			host = new HostExample();
			for (int i = 0; i < structure.size(); i++)
				if (i != last)
					place(structure.get(i), i == 9 ? Blocks.field_150461_bJ : BlockPackedEmeraldBlock.block);
			assertFalse(host.isDone("ricysdragonstuff:richbeacon"));
			place(structure.get(last), last == 9 ? Blocks.field_150461_bJ : BlockPackedEmeraldBlock.block);
			assertTrue("last placed: " + last, host.isDone("ricysdragonstuff:richbeacon"));
		}
		// Here base index 0 at (-10, 64, 10) is never placed, and an extra field_150461_bJ far
		// away must not complete the structure.
		host = new HostExample();
		for (int i = 1; i < 9; i++)
			place(structure.get(i), BlockPackedEmeraldBlock.block);
		place(structure.get(9), Blocks.field_150461_bJ);
		place(new int[] {40, 70, 40}, Blocks.field_150461_bJ);
		assertFalse(host.isDone("ricysdragonstuff:richbeacon"));
	}

	private void place(int[] pos, Block block) {
		host.place(pos[0], pos[1], pos[2], block);
	}

	private static void assertReportsMissing(Consumer<HashMap<String, Object>> procedure, HashMap<String, Object> dependencies, String missing) {
		// Standard error is captured so the procedure's message can be compared. The finally block
		// restores it even when the procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			procedure.accept(dependencies);
		} finally {
			System.setErr(err);
		}
		// The message must be exactly one line naming the missing key and the procedure.
		assertEquals("Failed to load dependency " + missing + "!" + System.lineSeparator(), captured.toString());
	}

	private static HashMap<String, Object> deps(Object... keysAndValues) {
		// Arguments are read as key and value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException, and a key that is not a String throws
		// ClassCastException.
		HashMap<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	@Test
	public void eachProcedureReportsAMissingDependencyAndChangesNothing() {
		ItemStack stack = new ItemStack(ItemDragonArmour.helmet, 1);
		// The world is set up so that any procedure going ahead would leave a visible change: a
		// worn suit, a sword and a pickaxe, and a 3x3 base at y 10 centred on the origin, with
		// field_150461_bJ at (0, 11, 0) to match the coordinates given to BeaconDetection.
		wear(ItemDragonArmour.helmet, ItemDragonArmour.body, ItemDragonArmour.legs, ItemDragonArmour.boots);
		give(ItemDragonSword.item, 0);
		give(ItemDragonPickaxe.item, 1);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				host.world.func_175656_a(new BlockPos(dx, 10, dz), BlockPackedEmeraldBlock.block.func_176223_P());
		host.world.func_175656_a(new BlockPos(0, 11, 0), Blocks.field_150461_bJ.func_176223_P());
		assertReportsMissing(ProcedureHelmet_Effects::executeProcedure, deps("itemstack", stack), "entity for procedure Helmet_Effects");
		assertReportsMissing(ProcedureHelmet_Effects::executeProcedure, deps("entity", host.player), "itemstack for procedure Helmet_Effects");
		assertReportsMissing(ProcedureBoots_Effects::executeProcedure, deps("itemstack", stack), "entity for procedure Boots_Effects");
		assertReportsMissing(ProcedureBoots_Effects::executeProcedure, deps("entity", host.player), "itemstack for procedure Boots_Effects");
		assertReportsMissing(ProcedureDragonPickaxeToolInHandTick::executeProcedure, deps(), "itemstack for procedure DragonPickaxeToolInHandTick");
		assertReportsMissing(ProcedureDragonSwordToolInHandTick::executeProcedure, deps(), "itemstack for procedure DragonSwordToolInHandTick");
		assertReportsMissing(ProcedureFullSuitBonus::executeProcedure, deps(), "entity for procedure FullSuitBonus");
		assertReportsMissing(ProcedureCheckIfWearingArmour::executeProcedure, deps(), "entity for procedure CheckIfWearingArmour");
		assertReportsMissing(ProcedureCheckForDragonItem::executeProcedure, deps(), "entity for procedure CheckForDragonItem");
		assertReportsMissing(ProcedureHeHasDescendedProcedure::executeProcedure, deps(), "entity for procedure HeHasDescendedProcedure");
		String[] beaconKeys = {"entity", "x", "y", "z", "world"};
		Object[] beaconValues = {host.player, 0, 11, 0, host.world};
		// Each of the five keys is left out in turn while the other four are present, and the
		// message must name exactly the missing one.
		for (int missing = 0; missing < beaconKeys.length; missing++) {
			HashMap<String, Object> dependencies = new HashMap<>();
			for (int i = 0; i < beaconKeys.length; i++)
				if (i != missing)
					dependencies.put(beaconKeys[i], beaconValues[i]);
			assertReportsMissing(ProcedureBeaconDetection::executeProcedure, dependencies, beaconKeys[missing] + " for procedure BeaconDetection");
		}
		// No enchantment, effect or advancement progress may result, and the worn helmet must
		// still have no field_180310_c.
		assertEquals("", enchantments(stack));
		assertTrue(host.player.activePotions.isEmpty());
		assertTrue(host.player.func_192039_O().progress.isEmpty());
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, host.player.field_71071_by.field_70460_b.get(3)));
	}
}
