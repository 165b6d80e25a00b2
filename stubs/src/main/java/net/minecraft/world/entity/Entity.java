// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	public Level f_19853_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_, f_19802_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public double f_19854_, f_19855_, f_19856_;
	public boolean f_19861_, f_19862_;
	public float f_19793_;
	private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
	private RemovalReason removalReason;
	private boolean silent;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(EntityType<?> type, Level level) { this.type = type; this.f_19853_ = level; m_8097_(); }
	public EntityType<?> m_6095_() { return type; }
	protected void m_8097_() {}
	/**
	 * Only counts down f_19802_; the game's tick also handles fire, water and portals.
	 */
	public void m_8119_() { if (f_19802_ > 0) f_19802_--; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public double m_20227_(double scale) { return m_20186_() + type.height * scale; }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return new BlockPos(m_20185_(), m_20186_(), m_20189_()); }
	public double m_20275_(double x, double y, double z) { double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
	/**
	 * Any non-empty fluid counts here; the game checks for water only.
	 */
	public boolean m_20072_() { return !f_19853_.m_8055_(m_20183_()).m_60819_().m_76178_(); }
	public boolean m_20096_() { return f_19861_; }
	public float m_20205_() { return type.width; }
	public float m_20192_() { return type.height * 0.85f; }
	public double m_20188_() { return m_20186_() + m_20192_(); }
	public AABB m_20191_() { double r = m_20205_() / 2.0; return new AABB(m_20185_() - r, m_20186_(), m_20189_() - r, m_20185_() + r, m_20186_() + type.height, m_20189_() + r); }
	/**
	 * Uses daylight under open sky, else 0; the game reads block light.
	 */
	public float m_213856_() { return f_19853_.m_45527_(m_20183_()) ? f_19853_.daylight : 0; }
	public boolean m_20067_() { return silent; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_6084_() { return removalReason == null; }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
	public void m_142687_(RemovalReason reason) { removalReason = reason; f_19853_.entities.remove(this); }
	public void m_7822_(byte id) {}
	public boolean m_5825_() { return false; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	/**
	 * Empty here; the game plays the sound unless silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {}
	protected void m_7355_(BlockPos pos, BlockState state) {}
	protected void m_19970_(LivingEntity attacker, Entity target) {}
	public CompoundTag getPersistentData() { return persistentData; }

	public enum RemovalReason { KILLED, DISCARDED }
}
