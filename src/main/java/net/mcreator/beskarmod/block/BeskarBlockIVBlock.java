/*
 * Registers beskar_block_iv and its block item. It matches the lower beskar tiers except that it
 * raises the pickaxe harvest level from 2 to 3. The block and item suppliers go into the element
 * lists, and Forge later populates the static holder that the item supplier and block methods
 * dereference. When the superclass returns no drops, the block drops itself.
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
public class BeskarBlockIVBlock extends BeskarModModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as beskar_mod:beskar_block_iv.
	 */
	@ObjectHolder("beskar_mod:beskar_block_iv")
	public static final Block block = null;
	public BeskarBlockIVBlock(BeskarModModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the holder, so it has to run after the block has been
		// registered. Earlier, block is still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(4.6f, 30f).func_235838_a_(s -> 0)
				.harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("beskar_block_iv");
		}

		/**
		 * Returns a fixed 15 for any state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Picking always yields one beskar_block_iv.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(BeskarBlockIVBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Inherited drops are kept whenever the superclass produced at least one stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
	
			// With no inherited drops, the block falls back to one of itself, so the list is never
			// empty.
			return Collections.singletonList(new ItemStack(BeskarBlockIVBlock.block, 1));
		}
	}
}
