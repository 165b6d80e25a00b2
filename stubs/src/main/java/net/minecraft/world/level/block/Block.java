// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block {
	public final Material material;
	public final Fluid fluid;
	private final float explosionResistance;
	private final BlockState defaultState = new BlockState(this);
	public Block(Material material, float explosionResistance, Fluid fluid) { this.material = material; this.explosionResistance = explosionResistance; this.fluid = fluid; }
	public float m_7325_() { return explosionResistance; }
	public BlockState m_49966_() { return defaultState; }
}
