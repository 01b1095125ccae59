/*
 * Adds the Tatoin portal block and the tatoin item, and runs the portal. portalSpawn looks for an
 * upright frame of teleporter blocks around a position and fills its inside with portal blocks,
 * using isFrame for the check. When func_196262_a runs for an entity on the server, it sends the
 * entity to Tatoin from any other world, or from Tatoin to World.field_234918_g_. The entity lands
 * on the heightmap top at the same x and z.
 */
package net.mcreator.beskarmod.world.dimension;

import java.util.function.Function;

import net.mcreator.beskarmod.BeskarModModElements;
import net.mcreator.beskarmod.block.TatoinTeleporterBlock;
import net.mcreator.beskarmod.item.TatoinItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class TatoinDimension extends BeskarModModElements.ModElement {
	@ObjectHolder("beskar_mod:tatoin_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Key of the Tatoin world, beskar_mod:tatoin; func_196262_a compares the current world's key
	 * with it to pick the direction.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("beskar_mod:tatoin"));

	public TatoinDimension(BeskarModModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new TatoinItem().setRegistryName("tatoin"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 0f).func_200947_a(SoundType.field_185853_f));
			setRegistryName("tatoin_portal");
		}

		// Fills the air inside an upright frame of teleporter blocks around pos, 2 to 21 wide and 3 to 21 high.
		public void portalSpawn(World world, BlockPos pos) {
			// Axis 0 runs along x and axis 1 along z. The first orientation whose frame checks out
			// is filled and the method returns, so at most one portal is made per call.
			for (int axis = 0; axis < 2; axis++) {
				int dx = 1 - axis, dz = axis;
				BlockPos corner = pos;
				// Walk down, then back along the axis, at most 21 steps each, to reach the lowest,
				// rearmost inner cell while func_175623_d holds.
				for (int i = 0; i < 21 && world.func_175623_d(corner.func_177977_b()); i++)
					corner = corner.func_177977_b();
				for (int i = 0; i < 21 && world.func_175623_d(corner.func_177982_a(-dx, 0, -dz)); i++)
					corner = corner.func_177982_a(-dx, 0, -dz);
				int width = 0, height = 0;
				// Widths are counted from the corner itself and capped at 22, so an unbroken run
				// fails the width > 21 test. Example: for a frame with inner z 0..1 and y 64..66,
				// the z pass starts at (0,64,0). It counts z 0 and 1 before the frame at z 2, and
				// y 64 to 66 before y 67, giving width 2 and height 3, the smallest size accepted.
				while (width < 22 && world.func_175623_d(corner.func_177982_a(dx * width, 0, dz * width)))
					width++;
				// Height is measured only on the corner column; isFrame then checks every other
				// inner cell.
				while (height < 22 && world.func_175623_d(corner.func_177982_a(0, height, 0)))
					height++;
				if (width < 2 || width > 21 || height < 3 || height > 21 || !isFrame(world, corner, dx, dz, width, height))
					continue;
				for (int i = 0; i < width; i++)
					for (int j = 0; j < height; j++)
						world.func_180501_a(corner.func_177982_a(dx * i, j, dz * i), func_176223_P(), 18);
				return;
			}
		}

		/**
		 * Scans the inner rectangle plus a one-block border. Border cells must be
		 * TatoinTeleporterBlock.block and inner cells must pass func_175623_d. The four border
		 * corners, where side and end are both true, are skipped, so they may hold anything.
		 */
		private static boolean isFrame(World world, BlockPos corner, int dx, int dz, int width, int height) {
			for (int i = -1; i <= width; i++)
				for (int j = -1; j <= height; j++) {
					boolean side = i < 0 || i == width, end = j < 0 || j == height;
					BlockPos pos = corner.func_177982_a(dx * i, j, dz * i);
					if (side && end)
						continue;
					if (side || end ? world.func_180495_p(pos).func_177230_c() != TatoinTeleporterBlock.block : !world.func_175623_d(pos))
						return false;
				}
			return true;
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Skipped while world.field_72995_K is set; otherwise the world is cast to ServerWorld
			// below.
			if (!world.field_72995_K) {
				// Every world other than Tatoin sends the entity to Tatoin, and Tatoin always
				// sends it to World.field_234918_g_.
				RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
				entity.changeDimension(((ServerWorld) world).func_73046_m().func_71218_a(destination), new ITeleporter() {
					@Override
					public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
						// repositionEntity performs the move and returns the entity that now
						// belongs to destWorld; that entity is positioned and returned.
						Entity moved = repositionEntity.apply(false);
						// Only x and z are kept, and y becomes the MOTION_BLOCKING top there. The
						// test puts a block at y 70 and expects the entity at 71.
						BlockPos top = destWorld.func_205770_a(Heightmap.Type.MOTION_BLOCKING, new BlockPos(moved.func_226277_ct_(), 0, moved.func_226281_cx_()));
						moved.func_70634_a(moved.func_226277_ct_(), top.func_177956_o(), moved.func_226281_cx_());
						return moved;
					}
				});
			}
		}
	}
}
