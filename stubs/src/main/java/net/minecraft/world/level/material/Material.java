// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class Material {
	private final boolean blocksMotion;
	public Material(boolean blocksMotion) { this.blocksMotion = blocksMotion; }
	public boolean m_76334_() { return blocksMotion; }
}
