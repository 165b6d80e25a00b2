// Stand-in host: starts the mod as Forge does and plays one scene.
package host;

import java.util.*;
import java.util.regex.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Launcher {
	public static final ItemInHandRenderer ITEM_IN_HAND_RENDERER = new ItemInHandRenderer();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	private static String modId;

	public static String load(String modClass) throws Exception {
		if (modId != null) return modId;
		// Reads only the first modId in mods.toml and fails unless the @Mod value matches it.
		Matcher toml = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(Launcher.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()));
		Class<?> mod = Class.forName(modClass);
		if (!toml.find() || !mod.getAnnotation(Mod.class).value().equals(toml.group(1))) throw new IllegalStateException(modClass + " is not the mod of mods.toml");
		mod.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		var renderers = new EntityRenderersEvent.RegisterRenderers();
		// Each event is posted once, in this order, on the mod bus; Forge posts RegisterEvent once
		// per registry.
		for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), layers, renderers)) bus.post(event);
		var context = new EntityRendererProvider.Context(ITEM_IN_HAND_RENDERER, layers.layers);
		renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
		return modId = toml.group(1);
	}

	// A stone floor at y 0, -32 to 32.
	public static Level world() {
		Level level = new Level(false);
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++) level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
		return level;
	}

	public static <T extends Mob> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		T mob = type.m_20615_(level);
		mob.m_6034_(x, y, z);
		mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(mob);
		return mob;
	}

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
		ForgeRegistries.ENTITY_TYPES.entries.forEach((key, type) -> {
			if (!key.namespace().equals(id)) return;
			Level level = world();
			LocalPlayer player = player(level, 0.5, 1, 2.5);
			Mob mob = spawn((EntityType<Mob>) type, level, 0.5, 1, 0.5);
			System.out.println(key + ":");
			for (int tick = 1; tick <= 3; tick++) {
				level.tick();
				System.out.printf("  tick %d: mob health %.1f, player's hit landed %b, %.1f; player health %.1f, mob's strike landed %b, %.1f; shield raised %b, on cooldown %b%n", tick, mob.m_21223_(), mob.m_6469_(new DamageSource("player", player), 6), mob.m_21223_(),
						player.m_21223_(), mob.m_7327_(player), player.m_21223_(), player.m_21254_(), player.m_36335_().m_41519_(Items.f_42740_));
			}
			var angles = new ViewportEvent.ComputeCameraAngles(0.5, 0, 0);
			MinecraftForge.EVENT_BUS.post(angles);
			System.out.printf("  camera 2 blocks away: yaw %.3f, pitch %.3f%n", angles.getYaw(), angles.getPitch());
			EntityRenderer renderer = RENDERERS.get(type);
			if (renderer == null) return;
			ITEM_IN_HAND_RENDERER.drawn.clear();
			renderer.m_7392_(mob, 0, 0, new PoseStack(), null, 15728880);
			System.out.println("  " + renderer.getClass().getSimpleName() + " with " + renderer.m_5478_(mob) + " drew items at " + ITEM_IN_HAND_RENDERER.drawn.stream().map(drawn -> drawn.at() + (drawn.leftHand() ? " (left hand)" : "")).toList());
		});
	}
}
