// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public record BlockState(Block m_60734_) {
	public Material m_60767_() { return m_60734_.material(); }
	public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
	public FluidState m_60819_() { return m_60734_.fluid().m_76145_(); }
	/**
	 * The material flag alone decides here; the game's default also requires a full collision
	 * shape.
	 */
	public boolean m_60634_(LevelReader level, BlockPos pos, Entity entity) { return m_60767_().m_76334_(); }
}
