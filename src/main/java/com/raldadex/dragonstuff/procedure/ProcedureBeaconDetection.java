/*
 * Awards the ricysdragonstuff:richbeacon advancement to a server-side player when the blocks
 * around a placed position form a 3x3 layer of BlockPackedEmeraldBlock.block with a
 * Blocks.field_150461_bJ block one level above the layer's centre. preInit registers the instance
 * on the Forge event bus, and onBlockPlace then handles each placement event. onBlockPlace packs
 * the event's position, world and player into a string-keyed map and hands it to executeProcedure,
 * which reads them back by key. If the placed position holds the packed block, nine fixed patterns
 * test each of the nine cells that block could occupy in the layer. Otherwise it tests whether a
 * field_150461_bJ block at the placed position sits on a full layer below. No state is kept
 * between calls; every check reads the world when the event is handled.
 */
package com.raldadex.dragonstuff.procedure;

import com.raldadex.dragonstuff.ElementsRicysDragonStuff;
import com.raldadex.dragonstuff.block.BlockPackedEmeraldBlock;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Mod element that holds a static detection routine and the event hook that feeds it. Its only
 * per-instance behaviour is the bus registration in preInit, which lets this instance's
 * onBlockPlace receive placement events.
 */
@ElementsRicysDragonStuff.ModElement.Tag
public class ProcedureBeaconDetection extends ElementsRicysDragonStuff.ModElement {
	/**
	 * Forwards the shared ElementsRicysDragonStuff instance and the fixed value 36 to the
	 * ModElement constructor. Nothing else is set up here, and the class stores no fields of its
	 * own.
	 */
	public ProcedureBeaconDetection(ElementsRicysDragonStuff instance) {
		super(instance, 36);
	}

	/**
	 * Reads entity, x, y, z and world from the map, tests block patterns around (x, y, z), and on
	 * a match completes the richbeacon advancement for the player. The map must hold an Integer
	 * under x, y and z, a World under world and an Entity under entity; a value of the wrong type
	 * fails with ClassCastException at the casts below. Nothing is returned, and a non-player
	 * entity gets no reward.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each required key is checked in turn, and the first missing one prints to standard error
		// and aborts. A map missing several keys therefore reports only the first, in the order
		// entity, x, y, z, world. A key mapped to null counts as missing, since HashMap.get
		// returns null in both cases.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BeaconDetection!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BeaconDetection!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BeaconDetection!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BeaconDetection!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BeaconDetection!");
			return;
		}
		// The value is cast to Entity rather than to a player type, so any entity passes this
		// point; only EntityPlayerMP instances are rewarded further down.
		Entity entity = (Entity) dependencies.get("entity");
		// Casting Object to int unboxes an Integer. onBlockPlace stores int coordinates, which
		// autobox to Integer, so the cast works for that caller. A Long or Short stored here would
		// throw ClassCastException instead of converting.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// This branch depends on what sits at the placed position. Each test builds a one-count
		// ItemStack of BlockPackedEmeraldBlock.block and another ItemStack from func_177230_c of
		// world.func_180495_p at the position, then compares their func_77973_b results with ==,
		// that is, by reference. When the placed position matches, the nine pattern checks below
		// run. Otherwise the else-if at the bottom looks for a field_150461_bJ block on top of a
		// finished layer.
		if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
				world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c()).func_77973_b()) {
			// Pattern 1 of 9: the placed block is the low-x, low-z corner of a 3x3 layer at height
			// y. Every cell in (x..x+2, y, z..z+2) must hold the packed block, except (x, y, z),
			// which was already matched above. Blocks.field_150461_bJ must sit at the layer centre
			// one level up, (x+1, y+1, z+1). The && chain stops at the first failing cell, so the
			// remaining world lookups are skipped.
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1))).func_177230_c())
									.func_77973_b()) {
				// The instanceof test guards every cast below, so a non-player entity that
				// completes the pattern gets nothing. These award steps are repeated verbatim
				// after each pattern and in the final else-if. A change to the id or to the award
				// steps must be made in all ten copies.
				if (entity instanceof EntityPlayerMP) {
					// field_71133_b is read from the cast player, and
					// func_191949_aK().func_192778_a is called with a ResourceLocation built from
					// the literal ricysdragonstuff:richbeacon. The namespace and path must match
					// the advancement's id exactly.
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					// _ap is obtained from the player's func_192039_O() for _adv, so the progress
					// checked and updated belongs to this player alone.
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					// The func_192105_a guard skips the loop once it reports true, so a repeated
					// matching placement makes no further func_192750_a calls for this player.
					// While it is false, each string from func_192107_d is passed with _adv to
					// func_192750_a.
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 2: the placed block is the high-x, low-z corner. The layer spans x-2..x and
			// z..z+2, and the field_150461_bJ check moves to (x-1, y+1, z+1). Each pattern is its
			// own if, not an else-if, so several can match one placement when field_150461_bJ
			// blocks stand over overlapping layers. The award steps then run once per match.
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 3: the placed block is the high-x, high-z corner, with the layer at x-2..x
			// by z-2..z and field_150461_bJ at (x-1, y+1, z-1). For example, placing at (10, 64,
			// 10) checks the layer from (8, 64, 8) to (10, 64, 10) and looks for field_150461_bJ
			// at (9, 65, 9).
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 4: the placed block is the low-x, high-z corner, with the layer at x..x+2 by
			// z-2..z and the centre above at (x+1, y+1, z-1). Together with patterns 1 to 3, this
			// covers every corner the new block could occupy.
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 5: the placed block is the middle of the low-z edge, with the layer at
			// x-1..x+1 by z..z+2 and the centre above at (x, y+1, z+1). The cells are listed in a
			// different order from the corner patterns. That only changes how soon a missing cell
			// ends the && chain, not the result.
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 6: the placed block is the middle of the high-z edge, with the layer at
			// x-1..x+1 by z-2..z and the centre above at (x, y+1, z-1).
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 2)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 7: the placed block is the middle of the low-x edge, with the layer at
			// x..x+2 by z-1..z+1 and the centre above at (x+1, y+1, z). Placing at (10, 64, 10),
			// for instance, requires field_150461_bJ at (11, 65, 10).
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 8: the placed block is the middle of the high-x edge, with the layer at
			// x-2..x by z-1..z+1 and the centre above at (x-1, y+1, z).
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
			// Pattern 9: the placed block is the layer's centre. All eight of its neighbours at
			// height y must match, and field_150461_bJ must sit directly above at (x, y+1, z).
			// With patterns 1 to 8, this covers all nine cells of a 3x3 layer, so the last packed
			// block of the layer can be placed in any of them.
			if (new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
					world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c())
							.func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
							world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)))
									.func_177230_c()).func_77973_b()
					&& new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(world
							.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))).func_177230_c())
									.func_77973_b()) {
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criteria : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
					}
				}
			}
		} else if (new ItemStack(Blocks.field_150461_bJ, (int) (1)).func_77973_b() == new ItemStack(
				world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 1)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)))
								.func_177230_c()).func_77973_b()
				&& new ItemStack(BlockPackedEmeraldBlock.block, (int) (1)).func_77973_b() == new ItemStack(
						world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 1)))
								.func_177230_c()).func_77973_b()
				&& (entity instanceof EntityPlayerMP)) {
			// This branch is reached only when the placed position does not hold the packed block
			// but holds Blocks.field_150461_bJ, and all nine cells of the layer one below,
			// (x-1..x+1, y-1, z-1..z+1), hold BlockPackedEmeraldBlock.block. Here the player test
			// is part of the condition; because && evaluates left to right, the cast runs only for
			// an EntityPlayerMP. Placing field_150461_bJ at (5, 70, 5), for example, checks (4..6,
			// 69, 4..6).
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ricysdragonstuff:richbeacon"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			// This uses the same guard as the pattern branches: once func_192105_a reports true
			// for this player, the loop is skipped and func_192750_a is not called again.
			if (!_ap.func_192105_a()) {
				for (String _criteria : _ap.func_192107_d())
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
			}
		}
	}

	/**
	 * Registering the instance rather than the class is what lets the non-static onBlockPlace
	 * receive events from MinecraftForge.EVENT_BUS. Without this call, placements never reach
	 * executeProcedure through this class.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs for each BlockEvent.PlaceEvent posted on the bus after preInit has registered this
	 * object. It builds a fresh map for each event, so nothing is shared between placements. The
	 * map goes straight to executeProcedure, on the thread that posted the event.
	 */
	@SubscribeEvent
	public void onBlockPlace(BlockEvent.PlaceEvent event) {
		EntityPlayer entity = event.getPlayer();
		java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
		dependencies.put("ismainhand", event.getHand() == EnumHand.MAIN_HAND);
		// The placed position's coordinates are stored as ints and autoboxed to Integer, which
		// matches the (int) unboxing casts in executeProcedure.
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		// The (int) casts truncate toward zero, so a coordinate of -0.7 becomes 0 rather than -1,
		// and 12.9 becomes 12.
		dependencies.put("px", (int) entity.field_70165_t);
		dependencies.put("py", (int) entity.field_70163_u);
		dependencies.put("pz", (int) entity.field_70161_v);
		// world and entity complete the five keys executeProcedure requires. If either were
		// absent, executeProcedure would print an error and return without checking any pattern.
		dependencies.put("world", event.getWorld());
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
