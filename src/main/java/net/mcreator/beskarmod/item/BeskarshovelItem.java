/*
 * Registers beskarshovel as a ShovelItem with attack modifiers 1f and -3f. Its anonymous IItemTier
 * returns fixed values and names a stack of BeskarIVItem.block as its single Ingredient.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class BeskarshovelItem extends BeskarModModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection with the item registered as
	 * beskar_mod:beskarshovel; null before that.
	 */
	@ObjectHolder("beskar_mod:beskarshovel")
	public static final Item block = null;

	public BeskarshovelItem(BeskarModModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// Construction is wrapped in a lambda, so the shovel and its tier exist only once that
		// lambda is invoked. The ingredient lookup happens later still, on each call to the tier's
		// ingredient method.
		elements.items.add(() -> new ShovelItem(new IItemTier() {

			public int func_200926_a() {
				return 7019;
			}

			public float func_200928_b() {
				return 15.5f;
			}

			public float func_200929_c() {
				return 4.6f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 4;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BeskarIVItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("beskarshovel"));
	}
}
