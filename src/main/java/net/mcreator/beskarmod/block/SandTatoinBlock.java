/*
 * Registers sand_tatoin and its block item. Its block class extends FallingBlock, so the placed
 * block behaves like vanilla falling blocks such as sand. Unlike the metal blocks, its properties
 * name no harvest tool or level and skip the final func_235861_h_ call. As in the other elements,
 * Forge fills the static holder after registration, and drops fall back to the block itself.
 */
package net.mcreator.beskarmod.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class SandTatoinBlock extends BeskarModModElements.ModElement {
	/**
	 * Set by Forge to the block registered under beskar_mod:sand_tatoin. It is null before that.
	 */
	@ObjectHolder("beskar_mod:sand_tatoin")
	public static final Block block = null;
	public SandTatoinBlock(BeskarModModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Uses the holder's registry name, so it must run after the block is registered, or it
		// fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Extending FallingBlock instead of Block gives the placed block vanilla falling behaviour.
	 */
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			// The chain ends after func_235838_a_ with no harvestLevel, harvestTool or
			// func_235861_h_, unlike the metal blocks in this package.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
				);
			setRegistryName("sand_tatoin");
		}

		/**
		 * Always returns 15, ignoring its arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * A pick yields one sand_tatoin stack.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(SandTatoinBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Superclass drops are returned when there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			// Otherwise exactly one sand_tatoin is dropped.
			return Collections.singletonList(new ItemStack(SandTatoinBlock.block, 1));
		}
	}
}
