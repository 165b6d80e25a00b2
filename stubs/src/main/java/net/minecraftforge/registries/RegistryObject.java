// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public record RegistryObject<T>(ResourceLocation id, ForgeRegistry<? super T> registry) {
	/**
	 * Gives null when the entry is absent, while Forge throws.
	 */
	@SuppressWarnings("unchecked")
	public T get() { return (T) registry.getValue(id); }
}
