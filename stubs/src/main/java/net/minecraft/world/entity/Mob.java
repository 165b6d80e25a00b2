// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	private LivingEntity target;
	private boolean aggressive;

	protected Mob(EntityType<?> type, Level level) { super(type, level); if (!level.f_46443_) m_8099_(); }
	/**
	 * Sets only four attributes; the game's defaults add more, such as movement speed and armor
	 * toughness.
	 */
	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22277_, 16); }
	protected void m_8099_() {}
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) { return spawnData; }
	protected void m_6140_() { f_21346_.m_25373_(); f_21345_.m_25373_(); m_8024_(); }
	protected void m_8024_() {}
	public boolean m_5912_() { return aggressive; }
	public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public boolean m_6914_(LevelReader level) { return level.m_45784_(this); }
	public boolean m_7327_(Entity target) {
		// The game also applies knockback and fire after a hit.
		boolean hit = target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
		if (hit) m_19970_(this, target);
		return hit;
	}
}
