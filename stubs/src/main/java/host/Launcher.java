// Stand-in host: starts the mod as Forge does and plays one scene in a stand-in world.
package host;

import java.util.*;
import java.util.regex.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Launcher {
	public static final ItemInHandRenderer ITEM_IN_HAND_RENDERER = new ItemInHandRenderer();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	private static String modId;

	/** Once: reads the mod id from META-INF/mods.toml, constructs that @Mod class and posts the registration events in Forge's order. */
	public static synchronized String load(String modClass) throws Exception {
		if (modId != null) return modId;
		Matcher toml = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(Launcher.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()));
		Class<?> mod = Class.forName(modClass);
		if (!toml.find() || !mod.getAnnotation(Mod.class).value().equals(toml.group(1))) throw new IllegalStateException(modClass + " is not the mod of mods.toml");
		mod.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegisterEvent());
		bus.post(new EntityAttributeCreationEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		bus.post(layers);
		bus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(ITEM_IN_HAND_RENDERER, layers.layers);
		renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
		return modId = toml.group(1);
	}

	/** A server world with a stone floor at y 0 from -32 to 32, in daylight. */
	public static Level world() {
		Level level = new Level(false);
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++) level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
		return level;
	}

	/** Spawns as a spawn egg does. */
	public static <T extends Mob> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		T mob = type.m_20615_(level);
		mob.m_6034_(x, y, z);
		mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(mob);
		return mob;
	}

	/** The local player, holding a raised shield. */
	public static LocalPlayer player(Level level, double x, double y, double z) {
		LocalPlayer player = new LocalPlayer(level);
		player.m_6034_(x, y, z);
		player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		player.m_6672_(InteractionHand.OFF_HAND);
		level.m_7967_(player);
		return Minecraft.m_91087_().f_91074_ = player;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) throws Exception {
		String id = load(args[0]);
		for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITY_TYPES.entries.entrySet()) {
			if (!entry.getKey().namespace().equals(id)) continue;
			Level level = world();
			LocalPlayer player = player(level, 0.5, 1, 2.5);
			Mob mob = spawn((EntityType<Mob>) entry.getValue(), level, 0.5, 1, 0.5);
			System.out.printf("%s: health %.1f, armour %d%n", entry.getKey(), mob.m_21223_(), mob.m_21230_());
			for (int tick = 1; tick <= 3; tick++) {
				level.tick();
				float mobHealth = mob.m_21223_(), playerHealth = player.m_21223_();
				boolean hit = mob.m_6469_(new EntityDamageSource("player", player), 6);
				System.out.printf("  tick %d: player hits for 6: %b (%.1f -> %.1f); ", tick, hit, mobHealth, mob.m_21223_());
				System.out.printf("mob strikes: %b (player %.1f -> %.1f, shield raised %b, on cooldown %b)%n", mob.m_7327_(player), playerHealth, player.m_21223_(), player.m_21254_(), player.m_36335_().m_41519_(Items.f_42740_));
			}
			ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0.5, 0, 0);
			MinecraftForge.EVENT_BUS.post(angles);
			System.out.printf("  camera 2 blocks away: yaw %.3f, pitch %.3f%n", angles.getYaw(), angles.getPitch());
			EntityRenderer renderer = RENDERERS.get(entry.getValue());
			if (renderer == null) continue;
			ITEM_IN_HAND_RENDERER.drawn.clear();
			renderer.m_7392_(mob, 0, 0, new PoseStack(), null, 15728880);
			System.out.printf("  %s, texture %s%n", renderer.getClass().getSimpleName(), renderer.m_5478_(mob));
			ITEM_IN_HAND_RENDERER.drawn.forEach(drawn -> System.out.printf("    drew an item at %s%s%n", drawn.at(), drawn.leftHand() ? " (left hand)" : ""));
		}
	}
}
