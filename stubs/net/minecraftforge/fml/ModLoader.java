// Stand-in for the host: does the host's part of loading a mod, and no more.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	public static String activeNamespace = "minecraft";

	public static void main(String[] args) throws Exception {
		MinecraftServer server = load(Paths.get(args[0]), true);
		ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("block " + block.getRegistryName()));
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item " + item.getRegistryName()));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> System.out.println("entity type " + type.getRegistryName()));
		server.worlds.keySet().forEach(world -> System.out.println("world " + world.func_240901_a_()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static MinecraftServer load(Path mod, boolean client) throws Exception {
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod, (ClassLoader) null).getPath("/");
		// A class folder is on the class path already; a jar's own classes are taken from the jar.
		ClassLoader loader = Files.isDirectory(mod) ? ModLoader.class.getClassLoader() : new URLClassLoader(new URL[] { mod.toUri().toURL() }, ModLoader.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (findResource(name.replace('.', '/') + ".class") == null)
					return super.loadClass(name, resolve);
				Class<?> loaded = findLoadedClass(name);
				return loaded != null ? loaded : findClass(name);
			}
		};
		ModFileScanData scanData = new ModFileScanData();
		MinecraftServer server = new MinecraftServer();
		// The overworld is added up front, but the host's other built-in dimensions are not.
		server.worlds.put(World.field_234918_g_, new ServerWorld(server, World.field_234918_g_));
		// Each matching dimension file becomes an empty world keyed by its namespace and file
		// name, and unlike the host, the JSON inside is never read.
		Pattern dimensionFile = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.iterator(); it.hasNext();) {
				Path file = it.next();
				Matcher dimension = dimensionFile.matcher(root.relativize(file).toString());
				if (file.toString().endsWith(".class"))
					scan(Files.readAllBytes(file), scanData);
				else if (dimension.matches()) {
					RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension.group(1), dimension.group(2)));
					server.worlds.put(key, new ServerWorld(server, key));
				}
			}
		}
		Path modsToml = root.resolve("META-INF/mods.toml");
		String toml = Files.exists(modsToml) ? new String(Files.readAllBytes(modsToml), "UTF-8") : "";
		ModList.get().getAllScanData().add(scanData);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				activeNamespace = (String) annotation.getAnnotationData().get("value");
				// A plain text search for a modId entry, where the host parses the TOML file.
				if (!toml.matches("(?s).*modId\\s*=\\s*\"" + activeNamespace + "\".*"))
					throw new IllegalStateException("META-INF/mods.toml is missing or does not name the mod " + activeNamespace);
				Class.forName(annotation.getClassType().getClassName(), true, loader).getConstructor().newInstance();
			}
		// Only blocks, items and entity types get a registry event here, while the host posts one
		// for every registry, sound events among them.
		register(bus, scanData, loader, Block.class, ForgeRegistries.BLOCKS);
		register(bus, scanData, loader, Item.class, ForgeRegistries.ITEMS);
		register(bus, scanData, loader, (Class) EntityType.class, (IForgeRegistry) ForgeRegistries.ENTITIES);
		if (client)
			bus.post(new ModelRegistryEvent());
		return server;
	}

	/**
	 * Records only class and field annotations and only simple values, whereas the host's scan
	 * also records method annotations and reads enum, array and nested values.
	 */
	private static void scan(byte[] classFile, ModFileScanData scanData) {
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return annotation(descriptor, classType.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return annotation(descriptor, name);
					}
				};
			}

			private AnnotationVisitor annotation(String descriptor, String memberName) {
				Map<String, Object> values = new HashMap<>();
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, memberName, values));
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	// Posts the registry event, then sets each @ObjectHolder static final field to the entry of its name.
	private static <T> void register(IEventBus bus, ModFileScanData scanData, ClassLoader loader, Class<T> type, IForgeRegistry<T> registry) throws Exception {
		bus.post(new RegistryEvent.Register<>(type, registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				T value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
				Field field = Class.forName(annotation.getClassType().getClassName(), true, loader).getDeclaredField(annotation.getMemberName());
				if (field.getType().isInstance(value))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}
}
