// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class NaturalSpawner {
	/**
	 * The entity type is ignored here; the game also rejects signal sources and blocks dangerous
	 * to that type.
	 */
	public static boolean m_47056_(LevelReader level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) { return !state.m_60767_().m_76334_() && fluid.m_76178_(); }
}
