/*
 * Registers the beskar_block block and its block item through the mod's element lists, with Forge
 * filling the static holder once registration finishes. The block needs a pickaxe of harvest level
 * 2. It returns 15 from func_200011_d and drops one of itself whenever the inherited drop list
 * comes back empty.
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

@BeskarModModElements.ModElement.Tag
public class BeskarBlockBlock extends BeskarModModElements.ModElement {
	/**
	 * Forge injects the registered block into this field after registration. Until then it is
	 * null, so nothing may read it earlier.
	 */
	@ObjectHolder("beskar_mod:beskar_block")
	public static final Block block = null;
	public BeskarBlockBlock(BeskarModModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block. It only works after the block supplier above has
		// been registered and the holder filled; run earlier, getRegistryName throws a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(4.6f, 30f).func_235838_a_(s -> 0)
				.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("beskar_block");
		}

		/**
		 * Returns 15 for every state and position and ignores all three arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Picking this block yields one stack of the registered block, read through the holder.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(BeskarBlockBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops, such as those produced by a loot table, are returned
			// unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			// Otherwise the fallback is a single stack of this block, so the returned list is
			// never empty.
			return Collections.singletonList(new ItemStack(BeskarBlockBlock.block, 1));
		}
	}
}
