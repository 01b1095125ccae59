/*
 * Registers beskar_block_ii and its block item, using the same material, sound, strength and
 * pickaxe level 2 as beskar_block. The supplier pair in initElements feeds the mod's registries,
 * and the ObjectHolder field then gives the inner block class and its item a way to reach the live
 * instance. Drops fall back to one block when the inherited list is empty.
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
public class BeskarBlockIIBlock extends BeskarModModElements.ModElement {
	/**
	 * The field stays null until Forge injects the block registered as beskar_mod:beskar_block_ii,
	 * so every reader depends on registration having run.
	 */
	@ObjectHolder("beskar_mod:beskar_block_ii")
	public static final Block block = null;
	public BeskarBlockIIBlock(BeskarModModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Builds the item from the holder field, so it must only run after the block is
		// registered. Until then block is null and the call fails.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(4.6f, 30f).func_235838_a_(s -> 0)
				.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("beskar_block_ii");
		}

		/**
		 * Constant 15 regardless of state, world or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Returns a fresh one-item stack of this block on every pick.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(BeskarBlockIIBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops computed by the superclass take priority whenever there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			// An empty inherited list is replaced by one beskar_block_ii, so a broken block always
			// yields at least itself.
			return Collections.singletonList(new ItemStack(BeskarBlockIIBlock.block, 1));
		}
	}
}
