/*
 * Defines a heavy melee monster that hunts Enemy mobs other than Creeper, breaks blocks it runs
 * into and limits the damage it takes. m_7327_ lands a strong double hit and broadcasts byte 4;
 * m_7822_ handles that byte by setting the same 20-tick attackAnimationTick, which m_8107_ counts
 * down and getAttackAnimationTick exposes. m_6469_ rejects some damage sources outright and caps
 * most others at 100. m_21133_ pins the f_22276_ attribute at 8000, the same value setAttributes
 * gives it.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.MiscUtils;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PlayMessages;

public class ImmortalGolem extends Monster implements PowerableMob {
	/**
	 * Byte flag slot, given its default of 0 in m_8097_.
	 */
	protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135028_);
	/**
	 * Given its default of false in m_8097_ and read back by m_7090_.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135035_);
	/**
	 * Set to 20 by m_7327_ and by m_7822_ for id 4, then lowered by one per m_8107_ call until it
	 * reaches 0.
	 */
	private int attackAnimationTick;
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	private int remainingPersistentAngerTime;
	@Nullable
	private UUID persistentAngerTarget;

	/**
	 * The packet is not read; the entity is built from the registered IMMORTAL_GOLEM type.
	 */
	public ImmortalGolem(PlayMessages.SpawnEntity packet, Level world) {
		this(ModEntityTypes.IMMORTAL_GOLEM.get(), world);
	}

	public ImmortalGolem(EntityType<? extends ImmortalGolem> type, Level world) {
		super(type, world);
		f_19793_ = 1;
	}

	@Override
	protected void m_8099_() {
		// Lower numbers win, so the custom melee goal at 1 outranks movement. Two goals share
		// priority 2.
		this.f_21345_.m_25352_(1, new ImmortalGolemMeleeAttackGoal());
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32));
		this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Only Mob candidates that are Enemy and not Creeper pass this predicate, so creepers are
		// never picked as targets here.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false, (target) -> {
			return target instanceof Enemy && !(target instanceof Creeper);
		}));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
	}

	protected boolean m_8028_() {
		return false;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
		this.f_19804_.m_135372_(DATA_IS_POWERED, false);
	}

	public static AttributeSupplier setAttributes() {
		// The f_22281_ value of 50 is what getAttackDamage returns. The f_22276_ value of 8000
		// matches the constant in m_21133_.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8000).m_22268_(Attributes.f_22284_, 12).m_22268_(Attributes.f_22277_, 1000).m_22268_(Attributes.f_22279_, 0.4).m_22268_(Attributes.f_22278_, 1).m_22268_(Attributes.f_22281_, 50).m_22265_();
	}

	@Override
	protected int m_7302_(int air) {
		return air;
	}

	@Override
	protected void m_7324_(Entity entity) {
		// On contact with an Enemy that is not a Creeper, m_188503_(20) must return 0 before it
		// becomes the target, so most collisions do not retarget.
		if (entity instanceof Enemy && !(entity instanceof Creeper) && this.m_217043_().m_188503_(20) == 0)
			this.m_6710_((LivingEntity) entity);
		super.m_7324_(entity);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Needs f_46443_ to be false, m_6084_ to hold and m_5912_ to be false, and fires only when
		// f_19797_ is a multiple of 10. At f_19797_ 30 it calls m_5634_(10); at 35 it does not.
		if (!this.f_19853_.f_46443_ && this.m_6084_() && this.f_19797_ % 10 == 0 && !this.m_5912_())
			this.m_5634_(10);
		if (attackAnimationTick > 0)
			--attackAnimationTick;
		// Particles need horizontal speed above a small threshold and also a 1-in-5 roll, so a
		// moving golem makes them on roughly a fifth of calls.
		if (m_20184_().m_165925_() > 2.5000003E-7F && f_19796_.m_188503_(5) == 0) {
			int blockX = Mth.m_14107_(this.m_20185_());
			// Samples 0.2 below the feet, so the block stood on is found even when the position
			// sits exactly on its top face.
			int blockY = Mth.m_14107_(this.m_20186_() - 0.2F);
			int blockZ = Mth.m_14107_(this.m_20189_());
			BlockPos pos = new BlockPos(blockX, blockY, blockZ);
			BlockState blockstate = this.f_19853_.m_8055_(pos);
			if (!blockstate.m_60795_()) {
				// Particles start within half the entity width on x and z. They get horizontal
				// speed between -2 and 2 and an upward speed of 0.5.
				this.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockstate).setPos(pos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.m_188501_() - 0.5D), 0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
			}
		}
		// Breaks blocks it walks into (unless they are practically indestructible) and jumps when blocked
		if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
			boolean destroyedBlock = false;
			// Growing the box by 0.2 takes in blocks that touch the golem but do not overlap it.
			AABB aabb = this.m_20191_().m_82400_(0.2D);
			for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
				BlockState blockstate = this.f_19853_.m_8055_(blockpos);
				Block block = blockstate.m_60734_();
				if (block instanceof Block && !(block.m_7325_() >= 3600000.0F)) {
					// m_46953_ is called before the OR, so every qualifying block is broken even
					// after destroyedBlock is already true.
					destroyedBlock = this.f_19853_.m_46953_(blockpos, true, this) || destroyedBlock;
				}
			}

			// A jump happens only when nothing in the box broke and f_19861_ holds.
			if (!destroyedBlock && this.f_19861_)
				this.m_6135_();

		}
	}

	@Nullable
	public UUID getPersistentAngerTarget() {
		return this.persistentAngerTarget;
	}

	private float getAttackDamage() {
		// Goes through the overridden m_21133_, so it reads the modifier-aware value, which is 50
		// from setAttributes.
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	@Override
	public boolean m_7327_(Entity target) {
		attackAnimationTick = 20;
		this.f_19853_.m_7605_(this, (byte) 4);
		float attackDamage = this.getAttackDamage();
		// Adds a twentieth of the target's m_21233_ to the base damage: with 50 and a target at 20
		// this gives 51. The cast assumes the target is a LivingEntity.
		float totalDamage = attackDamage + ((LivingEntity) target).m_21233_() / 20;
		float randomDamage = (int) attackDamage > 0 ? attackDamage / 2.0F + this.f_19796_.m_188503_((int) attackDamage) : attackDamage;
		// The shake is centred on the golem's block position.
		CameraShakeEvent.shake(this.f_19853_, 110, 0.07f, this.m_20183_(), 30);
		// The normal attack runs first. The shield is disabled for 300 only if that attack
		// succeeds, and then a second hit of totalDamage follows.
		if (super.m_7327_(target)) {
			MiscUtils.disableShield((LivingEntity) target, 300);
		}
		// Zeroes the target's f_19802_ so the second m_6469_ call starts from 0, whatever the
		// first attack left there.
		target.f_19802_ = 0;
		boolean damageDealt = target.m_6469_(DamageSource.m_19370_(this), totalDamage);
		if (damageDealt) {
			double knockbackResistance;
			if (target instanceof LivingEntity) {
				// Calls m_5634_ with 50 plus a hundredth of the target's m_21233_: 50.2 for a
				// target at 20.
				this.m_5634_(50 + ((LivingEntity) target).m_21233_() / 100);
				knockbackResistance = ((LivingEntity) target).m_21133_(Attributes.f_22278_);
			} else {
				knockbackResistance = 0;
			}
			// Upward push is 0.27 × (4 − resistance), floored at 0. Resistance 0 gives 1.08,
			// resistance 1 gives 0.81, and 4 or more gives none.
			double lift = Math.max(0, 4 - knockbackResistance);
			target.m_20256_(target.m_20184_().m_82520_(0, 0.27F * lift, 0));
			this.m_19970_(this, target);
		}
		// Plays at volume 2 whether or not damage was dealt.
		this.m_5496_(SoundEvents.f_12057_, 2, 1);
		return damageDealt;
	}

	public boolean m_7090_() {
		return this.f_19804_.m_135370_(DATA_IS_POWERED);
	}

	/**
	 * A non-static inner class, so super receives the enclosing golem as its mob.
	 */
	class ImmortalGolemMeleeAttackGoal extends MeleeAttackGoal {
		public ImmortalGolemMeleeAttackGoal() {
			super(ImmortalGolem.this, 1, true);
		}

		/**
		 * Reach is (15 × (width − 0.1))² plus the target's width. A 1.4-wide golem facing a
		 * 0.6-wide target gives 19.5² + 0.6 = 380.85.
		 */
		protected double m_6639_(LivingEntity attackTarget) {
			float f = ImmortalGolem.this.m_20205_() - 0.1F;
			return f * 15.0F * f * 15.0F + attackTarget.m_20205_();
		}
	}

	@Override
	public void m_7822_(byte id) {
		// Matches the byte 4 sent by m_7327_, so the animation counter is set on this side too;
		// the sound here plays at volume 1 instead of 2.
		if (id == 4) {
			attackAnimationTick = 20;
			this.m_5496_(SoundEvents.f_12057_, 1, 1);
		} else {
			super.m_7822_(id);
		}
	}

	// Ignores some damage types entirely; all other damage is capped at 100 per hit
	@Override
	public boolean m_6469_(DamageSource damageSource, float damage) {
		// Sources are matched by identity against static DamageSource fields, by the "trident"
		// message id, or by an AbstractArrow direct entity. Any match returns false with no
		// damage.
		if (damageSource == DamageSource.f_19315_) {
			return false;
		} else if (damageSource == DamageSource.f_19312_) {
			return false;
		} else if (damageSource.m_19385_().equals("trident")) {
			return false;
		} else if (damageSource.m_7640_() instanceof AbstractArrow) {
			return false;
		} else if (damageSource == DamageSource.f_19317_) {
			// For f_19317_, the amount goes to super uncapped when f_46443_ is false, and is
			// capped at 100 otherwise.
			if (!f_19853_.f_46443_) {
				return super.m_6469_(damageSource, damage);
			} else {
				damage = Math.min(damage, 100);
				return super.m_6469_(damageSource, damage);
			}
		}
		damage = Math.min(damage, 100);
		return super.m_6469_(damageSource, damage);
	}

	public int getAttackAnimationTick() {
		return this.attackAnimationTick;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12008_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12059_;
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState state) {
		this.m_5496_(SoundEvents.f_12010_, 1, 1);
	}

	@Override
	public void m_6667_(DamageSource cause) {
		super.m_6667_(cause);
	}

	public boolean canBePushedByEntity(Entity collidingEntity) {
		return false;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		BlockPos blockpos = this.m_20183_();
		BlockPos belowPos = blockpos.m_7495_();
		BlockState belowState = world.m_8055_(belowPos);
		if (!belowState.m_60634_(world, belowPos, this)) {
			return false;
		} else {
			// Checks heights 1 and 2 above the position, leaving room for a three-block-tall body.
			for (int i = 1; i < 3; ++i) {
				BlockPos abovePos = blockpos.m_6630_(i);
				BlockState aboveState = world.m_8055_(abovePos);
				if (!NaturalSpawner.m_47056_(world, abovePos, aboveState, aboveState.m_60819_(), EntityType.f_20460_)) {
					return false;
				}
			}

			return NaturalSpawner.m_47056_(world, blockpos, world.m_8055_(blockpos), Fluids.f_76191_.m_76145_(), EntityType.f_20460_) && world.m_45784_(this);
		}
	}

	public boolean m_5829_() {
		return true;
	}

	public Vec3 m_7939_() {
		// Offset is 0.875 of m_20192_ up and 0.4 of the width forward on z.
		return new Vec3(0.0D, 0.875F * this.m_20192_(), this.m_20205_() * 0.4F);
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// A DISCARDED removal is ignored and the entity stays; any other reason reaches super.
		if (reason != Entity.RemovalReason.DISCARDED)
			super.m_142687_(reason);
	}

	// Max health always reads as the base value, ignoring modifiers
	@Override
	public double m_21133_(Attribute attribute) {
		if (attribute == Attributes.f_22276_)
			return 8000;
		// Every attribute other than f_22276_ is read straight from the attribute map.
		return this.m_21204_().m_22181_(attribute);
	}
}
