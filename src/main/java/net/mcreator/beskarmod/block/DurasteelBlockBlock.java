/*
 * Registers durasteel_block and its block item through supplier lambdas in the mod's element
 * lists. Forge then injects the registered block into the static holder that the item supplier and
 * the block's own methods depend on. The block returns a constant 15 from func_200011_d and, like
 * the beskar blocks, drops one of itself when the inherited drop list is empty.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registration element for "durasteel_block". Like beskar_block_iv it needs a pickaxe of harvest
 * level 3, but with hardness 2.45 and resistance 32.
 */
@BeskarModModElements.ModElement.Tag
public class DurasteelBlockBlock extends BeskarModModElements.ModElement {
	/**
	 * Forge fills this with the block registered as beskar_mod:durasteel_block. It reads as null
	 * before registration completes.
	 */
	@ObjectHolder("beskar_mod:durasteel_block")
	public static final Block block = null;
	public DurasteelBlockBlock(BeskarModModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is created from the holder field, so it relies on the block being registered
		// and injected first. Otherwise getRegistryName is called on null and throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Apart from the strength values and harvest level 3, this chain is identical to the
			// one used by the beskar blocks, including the same material and sound.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2.45f, 32f).func_235838_a_(s -> 0)
				.harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("durasteel_block");
		}

		/**
		 * The result is 15 whatever state, world or position is passed in.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Middle-click picking returns a single durasteel_block from the holder.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(DurasteelBlockBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the superclass yields any stacks, those are returned and the fallback below is
			// skipped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			// An empty inherited list becomes one stack of this block, so at least one item is
			// always returned.
			return Collections.singletonList(new ItemStack(DurasteelBlockBlock.block, 1));
		}
	}
}
