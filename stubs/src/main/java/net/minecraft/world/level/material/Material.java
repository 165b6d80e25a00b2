// Stand-in.
package net.minecraft.world.level.material;

public record Material(boolean m_76334_) {
}
