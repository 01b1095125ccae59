/*
 * Drives the loaded mod through JUnit 5. @BeforeAll loads it once from target/classes and keeps
 * the overworld and Tatoin server worlds in static fields, which every test shares and changes.
 * The tests cover registry contents and holder fields, block drops, tool repair, lighting a portal
 * with the tatoin item, travel through the portal, and the throwing axe from draw to client spawn.
 * Tests that look at overworld either count from a baseline or use coordinates of their own, so
 * leftovers from other tests don't matter.
 */
package net.mcreator.beskarmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.beskarmod.block.BeskarBlockBlock;
import net.mcreator.beskarmod.block.SandTatoinBlock;
import net.mcreator.beskarmod.block.TatoinTeleporterBlock;
import net.mcreator.beskarmod.item.BeskarAxtItem;
import net.mcreator.beskarmod.item.BeskarHammerItem;
import net.mcreator.beskarmod.item.BeskarIVItem;
import net.mcreator.beskarmod.item.BeskarshovelItem;
import net.mcreator.beskarmod.item.BeskarswordItem;
import net.mcreator.beskarmod.item.TatoinItem;
import net.mcreator.beskarmod.item.ThrowaxeItem;
import net.mcreator.beskarmod.world.dimension.TatoinDimension;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.loot.LootContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class BeskarModTest {
	private static ServerWorld overworld, tatoin;

	@BeforeAll
	static void load() throws Exception {
		MinecraftServer server = ModLoader.load(Paths.get("target/classes"), true);
		overworld = server.func_71218_a(World.field_234918_g_);
		tatoin = server.func_71218_a(TatoinDimension.type);
	}

	@Test
	void loadingRegistersEveryElementAndFillsEveryHolder() throws Exception {
		// Names are compared with the beskar_mod: prefix stripped, sorted and joined by spaces: 8
		// blocks, 14 items and one entity type. tatoin_portal is a block with no item.
		assertEquals("beskar_block beskar_block_ii beskar_block_iii beskar_block_iv durasteel_block sand_tatoin tatoin_portal tatoin_teleporter", names(ForgeRegistries.BLOCKS));
		assertEquals("beskar_axt beskar_block beskar_block_ii beskar_block_iii beskar_block_iv beskar_hammer beskar_iv beskarshovel beskarsword durasteel_block sand_tatoin tatoin "
				+ "tatoin_teleporter throwaxe", names(ForgeRegistries.ITEMS));
		assertEquals("projectile_throwaxe", names(ForgeRegistries.ENTITIES));
		int holders = 0;
		// Only the first scan-data entry is read. Each ObjectHolder annotation there must name a
		// public static field that is non-null after loading, with the class name as the failure
		// message, and 15 are expected.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				assertNotNull(Class.forName(annotation.getClassType().getClassName()).getField(annotation.getMemberName()).get(null), annotation.getClassType().getClassName());
				holders++;
			}
		assertEquals(15, holders);
	}

	private static String names(IForgeRegistry<? extends ForgeRegistryEntry<?>> registry) {
		// Entries from other namespaces would keep their prefix. Sorting makes the string
		// independent of registry order.
		return registry.getValues().stream().map(entry -> entry.getRegistryName().toString().replace("beskar_mod:", "")).sorted().collect(Collectors.joining(" "));
	}

	@Test
	void blocksDropAndPickTheirOwnItemAndTheTeleporterDropsAnEmptyStack() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Skipped because no item is registered as tatoin_portal.
			if (block == TatoinDimension.portal)
				continue;
			Item own = block.func_199767_j();
			assertEquals(block.getRegistryName(), own.getRegistryName());
			// Every block but the teleporter must drop exactly one of its own item. The teleporter
			// still yields one stack of that item, but with count 0.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
			assertEquals(1, drops.size());
			assertSame(own, drops.get(0).func_77973_b());
			assertEquals(block == TatoinTeleporterBlock.block ? 0 : 1, drops.get(0).func_190916_E());
			// Only the state, world and position are given; the hit and the player are null.
			assertSame(own, block.getPickBlock(block.func_176223_P(), null, overworld, new BlockPos(0, 0, 0), null).func_77973_b());
		}
	}

	@Test
	void beskarToolsAreRepairedWithBeskarIVAndNothingElse() {
		// Each of the four beskar tools must accept a beskar_iv stack in func_82789_a and reject a
		// tatoin stack; no other items are tried.
		for (Item tool : new Item[] { BeskarAxtItem.block, BeskarHammerItem.block, BeskarshovelItem.block, BeskarswordItem.block }) {
			assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(BeskarIVItem.block)));
			assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(TatoinItem.block)));
		}
	}

	@Test
	void tatoinItemLightsTheFrameAroundTheClickedFaceOnly() {
		// A frame along z at x = 0: inside z 0..1, y 64..66.
		for (int z = -1; z <= 2; z++)
			for (int y = 63; y <= 67; y++)
				if (z == -1 || z == 2 || y == 63 || y == 67)
					overworld.func_180501_a(new BlockPos(0, y, z), TatoinTeleporterBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		ItemStack stack = new ItemStack(TatoinItem.block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The cell above the top face of (0,62,-1) is the frame corner (0,63,-1), and this click
		// must FAIL.
		assertEquals(ActionResultType.FAIL, click(player, new BlockPos(0, 62, -1)));
		// PlayerEntity.func_175151_a returns this flag, so with it false even a click inside the
		// frame must FAIL and leave the stack undamaged.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, click(player, new BlockPos(0, 63, 0)));
		assertEquals(0, stack.func_77952_i());
		player.field_71075_bZ.field_75099_e = true;
		// No frame surrounds (0,64,10), yet the click gives SUCCESS and lights nothing.
		assertEquals(ActionResultType.SUCCESS, click(player, new BlockPos(0, 63, 10)));
		assertFalse(isPortal(new BlockPos(0, 64, 10)));
		// Clearing the side block at (0,65,2) breaks the frame, so nothing is lit. Putting it back
		// lets the same click light all six inner cells.
		overworld.func_180501_a(new BlockPos(0, 65, 2), Blocks.field_150350_a.func_176223_P(), 3);
		click(player, new BlockPos(0, 63, 0));
		assertFalse(isPortal(new BlockPos(0, 64, 0)));
		overworld.func_180501_a(new BlockPos(0, 65, 2), TatoinTeleporterBlock.block.func_176223_P(), 3);
		assertEquals(ActionResultType.SUCCESS, click(player, new BlockPos(0, 63, 0)));
		for (int z = 0; z <= 1; z++)
			for (int y = 64; y <= 66; y++)
				assertTrue(isPortal(new BlockPos(0, y, z)));
		// The three clicks not asserted to FAIL each add one damage, lit or not: at z 10, on the
		// broken frame and on the whole frame.
		assertEquals(3, stack.func_77952_i());
	}

	private static ActionResultType click(ServerPlayerEntity player, BlockPos pos) {
		// Only the UP face and the clicked position are set; the hit vector is null.
		return TatoinItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(null, Direction.UP, pos, false)));
	}

	private static boolean isPortal(BlockPos pos) {
		return overworld.func_180495_p(pos).func_177230_c() == TatoinDimension.portal;
	}

	@Test
	void portalSendsAnEntityOnTopOfTatoinAndBack() {
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		player.func_70107_b(5.5, 64, 5.5);
		overworld.func_217376_c(player);
		// The top block at x 5, z 5 is y 70 in Tatoin and y 80 in overworld, so the player should
		// arrive at 71 and then 81.
		tatoin.func_180501_a(new BlockPos(5, 70, 5), SandTatoinBlock.block.func_176223_P(), 3);
		overworld.func_180501_a(new BlockPos(5, 80, 5), BeskarBlockBlock.block.func_176223_P(), 3);
		// The position argument is not read by the portal handler; only the world and the entity
		// decide the trip.
		TatoinDimension.portal.func_196262_a(TatoinDimension.portal.func_176223_P(), overworld, new BlockPos(5, 64, 5), player);
		assertSame(tatoin, player.field_70170_p);
		// The same player object must leave overworld's entity list and join Tatoin's.
		assertTrue(tatoin.entities.contains(player) && !overworld.entities.contains(player));
		assertEquals(71, player.func_226278_cu_());
		TatoinDimension.portal.func_196262_a(TatoinDimension.portal.func_176223_P(), tatoin, new BlockPos(5, 71, 5), player);
		assertSame(overworld, player.field_70170_p);
		assertEquals(81, player.func_226278_cu_());
	}

	@Test
	void playerDrawsTheAxeAndThrowsItOnReleaseOnTheServerOnly() {
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		ItemStack stack = new ItemStack(ThrowaxeItem.block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		Item axe = ThrowaxeItem.block;
		ActionResult<ItemStack> draw = axe.func_77659_a(overworld, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, draw.func_188397_a());
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
		assertEquals(UseAction.BOW, axe.func_77661_b(stack));
		assertEquals(72000, axe.func_77626_a(stack));
		World client = client();
		// 72000 - 71990 = 10 ticks drawn. On a client world the release must spawn nothing and
		// keep the stack.
		axe.func_77615_a(stack, client, player, 71990);
		assertTrue(client.entities.isEmpty());
		assertFalse(stack.func_190926_b());
		// Baseline, since overworld keeps entities from other tests; the new axe is the entry at
		// index before.
		int before = overworld.entities.size();
		axe.func_77615_a(stack, overworld, player, 71990);
		assertEquals(before + 1, overworld.entities.size());
		ThrowaxeItem.ArrowCustomEntity thrown = (ThrowaxeItem.ArrowCustomEntity) overworld.entities.get(before);
		Vector3d motion = thrown.func_213322_ci();
		// Entity.func_70676_i gives (0, 0, 1) for yaw and pitch 0, so x 0 and z 2 fit a speed of 2
		// along that direction.
		assertEquals(0, motion.field_72450_a, 1e-9);
		assertEquals(2, motion.field_72449_c, 1e-9);
		assertEquals(8, thrown.func_70242_d());
		assertEquals(17, thrown.field_70256_ap);
		assertTrue(thrown.func_70241_g() && thrown.func_174814_R());
		// Expected even though AbstractArrowEntity's shooter constructor picks ALLOWED when the
		// shooter is a player.
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, thrown.field_70251_a);
		assertEquals(new ResourceLocation("entity.arrow.shoot"), overworld.sounds.get(overworld.sounds.size() - 1).getRegistryName());
		// The throw uses up the single axe in the stack.
		assertTrue(stack.func_190926_b());
	}

	@Test
	void mobThrowsTheAxeAtItsTarget() {
		// A shooter that is not a player: an anonymous LivingEntity with a null type, at the
		// origin.
		LivingEntity mob = new LivingEntity(null, overworld) {
		};
		ServerPlayerEntity target = new ServerPlayerEntity(overworld);
		target.func_70107_b(10, 0, 0);
		ThrowaxeItem.ArrowCustomEntity thrown = ThrowaxeItem.shoot(mob, target);
		assertTrue(overworld.entities.contains(thrown));
		// The target is 10 blocks along +x, so the axe must fly that way faster than 1 per tick.
		assertTrue(thrown.func_213322_ci().field_72450_a > 1);
		assertEquals(8, thrown.func_70242_d());
		assertEquals(17, thrown.field_70256_ap);
	}

	@Test
	void thrownAxeIsRemovedWhenItSticksAndTakesItsArrowBackFromWhatItHits() {
		ThrowaxeItem.ArrowCustomEntity thrown = new ThrowaxeItem.ArrowCustomEntity(ThrowaxeItem.arrow, 200.5, 64.5, 0.5, overworld);
		overworld.func_180501_a(new BlockPos(202, 64, 0), BeskarBlockBlock.block.func_176223_P(), 3);
		thrown.func_213317_d(new Vector3d(1, 0, 0));
		// AbstractArrowEntity's tick adds the motion. The first tick reaches x 201.5, short of the
		// block at x 202, and the axe lives. The second reaches 202.5, inside that block, and the
		// axe must be gone.
		thrown.func_70071_h_();
		assertTrue(thrown.func_70089_S());
		thrown.func_70071_h_();
		assertFalse(thrown.func_70089_S());
		ServerPlayerEntity target = new ServerPlayerEntity(overworld);
		// AbstractArrowEntity.func_213868_a adds one to the target's func_85035_bI, so 0 means the
		// axe takes that arrow back.
		new ThrowaxeItem.ArrowCustomEntity(ThrowaxeItem.arrow, overworld).func_213868_a(new EntityRayTraceResult(target));
		assertEquals(0, target.func_85035_bI());
	}

	@Test
	void clientBuildsTheAxeFromItsSpawnPacketAndDrawsItAsTheItem() {
		World client = client();
		// The server entity's spawn packet goes through FMLPlayMessages.SpawnEntity.handle into a
		// fresh client world, so the built entity is at index 0.
		FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) new ThrowaxeItem.ArrowCustomEntity(ThrowaxeItem.arrow, overworld).func_213297_N(), client);
		Entity built = client.entities.get(0);
		assertTrue(built instanceof ThrowaxeItem.ArrowCustomEntity);
		assertSame(ThrowaxeItem.arrow, built.func_200600_R());
		assertSame(ThrowaxeItem.block, ((IRendersAsItem) built).func_184543_l().func_77973_b());
		// The renderer registered for the axe's entity type must create a SpriteRenderer.
		assertTrue(RenderingRegistry.entityRenderers.get(ThrowaxeItem.arrow).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
	}

	private static World client() {
		// Each call builds a new world, so its entity list starts empty.
		return new World(true, World.field_234918_g_) {
		};
	}
}
