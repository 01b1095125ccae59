/*
 * Registers an AxeItem named beskar_axt. Its tier is an inline IItemTier that returns fixed
 * numbers and names BeskarIVItem.block as its only Ingredient. The 1f and -3f passed to AxeItem
 * are its attack damage and speed modifiers.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class BeskarAxtItem extends BeskarModModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this with the item registered as beskar_mod:beskar_axt;
	 * before that it reads null.
	 */
	@ObjectHolder("beskar_mod:beskar_axt")
	public static final Item block = null;

	public BeskarAxtItem(BeskarModModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The item is built inside a lambda, so nothing is constructed here. BeskarIVItem.block is
		// read only when the tier's ingredient method runs.
		elements.items.add(() -> new AxeItem(new IItemTier() {

			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BeskarIVItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("beskar_axt"));
	}
}
