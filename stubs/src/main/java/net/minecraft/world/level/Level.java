// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public class Level implements ServerLevelAccessor {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public boolean mobGriefing = true;
	public float daylight = 1;
	private long gameTime;

	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public boolean m_5776_() { return f_46443_; }
	public long m_46467_() { return gameTime; }
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			entity.f_19797_++;
			entity.m_8119_();
		}
	}
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * Ignores the flags and returns true; the game updates neighbours and returns false when
	 * nothing changes.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
	public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) { BlockState state = blocks.remove(pos); return state != null && !state.m_60795_(); }
	public int m_141937_() { return -64; }
	public boolean m_45527_(BlockPos pos) {
		for (int y = pos.m_123342_() + 1; y < 320; y++) if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60767_().m_76334_()) return false;
		return true;
	}
	public boolean m_45784_(Entity entity) { return entities.stream().noneMatch(other -> other != entity && other.m_6084_() && other.m_20191_().m_82381_(entity.m_20191_())); }
	/**
	 * Runs the entity's handler at once on this side; the game's server sends the event to clients
	 * instead.
	 */
	public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
	public void m_7106_(BlockParticleOption particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
	/**
	 * Returns an explosion that did nothing; the game damages entities and blocks around the
	 * point.
	 */
	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) { return new Explosion(); }
	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
