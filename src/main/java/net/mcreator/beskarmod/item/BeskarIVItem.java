/*
 * Supplies one plain Item registered as beskar_iv, added at sortid 16 so it is listed before
 * elements with higher ids.
 */
package net.mcreator.beskarmod.item;

import net.mcreator.beskarmod.BeskarModModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BeskarModModElements.ModElement.Tag
public class BeskarIVItem extends BeskarModModElements.ModElement {
	/**
	 * Forge fills this field with the registered item after registration; until then it reads
	 * null.
	 */
	@ObjectHolder("beskar_mod:beskar_iv")
	public static final Item block = null;

	public BeskarIVItem(BeskarModModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("beskar_iv"));
	}
}
