// Stand-in for the host.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		/**
		 * Carries only the type, unlike Forge.
		 */
		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}

		// What a client does with the message: it builds the entity with the type's custom client factory.
		public static void handle(SpawnEntity message, World world) {
			world.func_217376_c(message.type.customClientSpawn(message, world));
		}
	}
}
