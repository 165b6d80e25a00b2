// Stand-in.
package net.minecraft.core.particles;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BlockParticleOption {
	/**
	 * Ignores the type and state, which the game's option keeps.
	 */
	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {}
	public BlockParticleOption setPos(BlockPos pos) { return this; }
}
