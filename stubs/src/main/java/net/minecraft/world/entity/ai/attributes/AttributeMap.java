// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public record AttributeMap(AttributeSupplier supplier) {
	/**
	 * An attribute the supplier lacks throws NullPointerException on unboxing; the game throws
	 * IllegalArgumentException.
	 */
	public double m_22181_(Attribute attribute) { return supplier.values.get(attribute); }
}
