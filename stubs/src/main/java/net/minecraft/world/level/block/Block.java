// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public record Block(Material material, float m_7325_, Fluid fluid) {
	public BlockState m_49966_() { return new BlockState(this); }
}
