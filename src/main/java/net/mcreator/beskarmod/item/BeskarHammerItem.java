/*
 * Registers beskar_hammer, which is a PickaxeItem despite its name. Its inline IItemTier returns
 * constants and uses BeskarIVItem.block as the repair ingredient. The pickaxe takes an int damage
 * modifier of 1 and a speed modifier of -2.5f.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class BeskarHammerItem extends BeskarModModElements.ModElement {
	/**
	 * Holds the item registered as beskar_mod:beskar_hammer once Forge's ObjectHolder injection
	 * runs; it stays null until then.
	 */
	@ObjectHolder("beskar_mod:beskar_hammer")
	public static final Item block = null;

	public BeskarHammerItem(BeskarModModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// The lambda defers building the pickaxe, so BeskarIVItem.block is not touched until the
		// tier's ingredient method is called.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {

			public int func_200926_a() {
				return 11100;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 4;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BeskarIVItem.block));
			}
		}, 1, -2.5f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("beskar_hammer"));
	}
}
