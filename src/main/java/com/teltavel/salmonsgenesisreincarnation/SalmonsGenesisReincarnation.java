/*
 * Starts the mod: the constructor attaches the entity type register and this instance to the mod
 * event bus, and on the client also the Salmon renderer's static handlers and, on the game bus,
 * the camera shake handler. When Forge posts EntityAttributeCreationEvent on the mod bus, each of
 * the three mob types is given the attribute set its class builds.
 */
package com.teltavel.salmonsgenesisreincarnation;

import com.teltavel.salmonsgenesisreincarnation.client.renderer.SalmonRenderer;
import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(SalmonsGenesisReincarnation.MODID)
public class SalmonsGenesisReincarnation {
	public static final String MODID = "salmonsgenesisreincarnation";

	public SalmonsGenesisReincarnation() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModEntityTypes.ENTITY_TYPES.register(modEventBus);
		modEventBus.register(this);
		// Renderer and camera code is client-only, so it is wired only when running on the client.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			modEventBus.register(SalmonRenderer.class);
			// Registering a class binds only its static handlers.
			MinecraftForge.EVENT_BUS.register(CameraShakeEvent.class);
		}
	}

	@SubscribeEvent
	public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
		event.put(ModEntityTypes.SALMON.get(), Salmon.setAttributes());
		event.put(ModEntityTypes.COSMIC_STEVE.get(), CosmicSteve.setAttributes());
		event.put(ModEntityTypes.IMMORTAL_GOLEM.get(), ImmortalGolem.setAttributes());
	}
}
