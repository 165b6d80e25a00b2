/*
 * Declares the mod's three entity types in a deferred register that the mod class attaches to the
 * mod bus. Each builder therefore runs only when Forge fires the registry event, and the holders'
 * get() works only after that. All are in the monster category; Salmon and Cosmic Steve get a 0.6
 * by 1.8 box, the golem 1.4 by 2.7.
 */
package com.teltavel.salmonsgenesisreincarnation.init;

import com.teltavel.salmonsgenesisreincarnation.SalmonsGenesisReincarnation;
import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SalmonsGenesisReincarnation.MODID);

	public static final RegistryObject<EntityType<Salmon>> SALMON = ENTITY_TYPES.register("salmon",
			() -> EntityType.Builder.m_20704_(Salmon::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("salmon"));

	public static final RegistryObject<EntityType<CosmicSteve>> COSMIC_STEVE = ENTITY_TYPES.register("cosmic_steve",
			() -> EntityType.Builder.m_20704_(CosmicSteve::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("cosmic_steve"));

	/**
	 * Only the golem has a client factory, for building it from a spawn message.
	 */
	public static final RegistryObject<EntityType<ImmortalGolem>> IMMORTAL_GOLEM = ENTITY_TYPES.register("immortal_golem",
			() -> EntityType.Builder.<ImmortalGolem>m_20704_(ImmortalGolem::new, MobCategory.MONSTER).setCustomClientFactory(ImmortalGolem::new).m_20699_(1.4f, 2.7f).m_20712_("immortal_golem"));
}
