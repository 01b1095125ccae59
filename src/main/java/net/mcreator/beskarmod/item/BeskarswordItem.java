/*
 * Registers beskarsword as a SwordItem with a constant-valued inline tier repaired with
 * BeskarIVItem.block. Unlike the axe, hammer and shovel, it goes into ItemGroup.field_78037_j
 * rather than field_78040_i.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class BeskarswordItem extends BeskarModModElements.ModElement {
	/**
	 * ObjectHolder target for beskar_mod:beskarsword; it reads null until Forge injects the
	 * registered item.
	 */
	@ObjectHolder("beskar_mod:beskarsword")
	public static final Item block = null;

	public BeskarswordItem(BeskarModModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		// Deferred in a lambda like the other tools, so the BeskarIVItem.block lookup waits for
		// the tier's ingredient method.
		elements.items.add(() -> new SwordItem(new IItemTier() {

			public int func_200926_a() {
				return 9100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 4;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BeskarIVItem.block));
			}
		}, 3, -1.8f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
		}.setRegistryName("beskarsword"));
	}
}
