/*
 * Client-only hook that, once its handler is on the mod event bus and ModelRegistryEvent fires,
 * gives the ThrowaxeItem.arrow entity type a SpriteRenderer. It is built with the game's item
 * renderer, so the thrown projectile is drawn as a flat item sprite.
 */
package net.mcreator.beskarmod.entity.renderer;

import net.mcreator.beskarmod.item.ThrowaxeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ThrowaxeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ThrowaxeItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
