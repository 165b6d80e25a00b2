// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.world.entity.*;

public class ForgeRegistries {
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
}
