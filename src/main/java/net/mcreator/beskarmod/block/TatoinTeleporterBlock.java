/*
 * Registers tatoin_teleporter and its block item through the element lists and the static holder
 * that Forge injects after registration. The block has its own material, sound and strength
 * values, and like sand_tatoin it sets no harvest tool or level and omits func_235861_h_. Its only
 * other behaviour is a constant 15 from func_200011_d, a pick result of itself and a fallback drop
 * when the inherited list is empty.
 */
package net.mcreator.beskarmod.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class TatoinTeleporterBlock extends BeskarModModElements.ModElement {
	/**
	 * Holds the block registered as beskar_mod:tatoin_teleporter once Forge injects it. It is null
	 * before then.
	 */
	@ObjectHolder("beskar_mod:tatoin_teleporter")
	public static final Block block = null;
	public TatoinTeleporterBlock(BeskarModModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block through the holder, so this supplier depends on the block having been
		// registered and injected first. Run earlier, it throws on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Material, sound and the strength pair (1.2, 110) differ from every other block in
			// this package, and no tool requirement is set.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.2f, 110f).func_235838_a_(s -> 0)
				);
			setRegistryName("tatoin_teleporter");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Picking gives a single tatoin_teleporter stack.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(TatoinTeleporterBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the superclass yields drops, they are returned without change.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			return Collections.singletonList(new ItemStack(TatoinTeleporterBlock.block, 0));
		}
	}
}
