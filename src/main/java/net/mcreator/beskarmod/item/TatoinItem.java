/*
 * Item that, used on a block, spawns the Tatoin dimension portal at a position derived from the
 * clicked block and face, then applies func_222118_a(1, ...) to the stack. It returns FAIL when
 * the player check rejects that spot or the world check on it is false.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.world.dimension.TatoinDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class TatoinItem extends Item {
	@ObjectHolder("beskar_mod:tatoin")
	public static final Item block = null;

	public TatoinItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// pos combines context.func_195995_a() with context.func_196000_l(). The same face value
		// is passed to the player check below, so both steps refer to one spot.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			boolean success = false;
			// Only when func_175623_d holds for pos does the portal spawn and the stack change.
			// Otherwise success stays false and FAIL is returned with the world untouched.
			if (world.func_175623_d(pos)) {
				TatoinDimension.portal.portalSpawn(world, pos);
				itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
				success = true;
			}
			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
