// Stand-in for Minecraft.
package net.minecraft.world.entity;

public interface PowerableMob {
	boolean m_7090_();
}
