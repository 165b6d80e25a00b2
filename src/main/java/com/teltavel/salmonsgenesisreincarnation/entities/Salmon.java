/*
 * Defines a melee monster that equips two items on spawn, throttles the damage it takes and drives
 * client animation states. m_8119_ adds one to damaged on each call. Once the "hurt" flag in
 * getPersistentData() is set, m_6469_ lets a hit land only when that counter has reached 10, and
 * then resets it. A dodge in m_6469_ broadcasts byte 5 and m_7327_ broadcasts byte 4; m_7822_
 * starts avoidAnimationState or attackAnimationState for them. m_6518_ clears the flag and the
 * counter at spawn.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.MiscUtils;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;

public class Salmon extends Monster {
	public final AnimationState idleAnimationState = new AnimationState();

	public final AnimationState attackAnimationState = new AnimationState();

	/**
	 * Name kept as written; m_8119_ starts it while isMovingOnLand holds and stops it otherwise.
	 */
	public final AnimationState walkAnimaitonState = new AnimationState();

	public final AnimationState avoidAnimationState = new AnimationState();
	private int prepare;

	private int maxPrepare = 15;

	private int tick;

	/**
	 * Counts m_8119_ calls since the last landed hit. It is set to 0 in m_6518_ and whenever
	 * m_6469_ lets a hit through.
	 */
	private int damaged;

	public Salmon(EntityType<? extends Monster> type, Level world) {
		super(type, world);
	}

	protected void m_8099_() {
		// Reach is a fixed 7.0, whatever the target's size.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false) {
			protected double m_6639_(@NotNull LivingEntity target) {
				return 7.0D;
			}
		});
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Players and iron golems are sought with true, villagers with false.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
	}

	protected void m_8097_() {
		super.m_8097_();
	}

	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
	}

	private boolean isMovingOnLand() {
		// Needs f_19861_, a horizontal speed squared above 1.0E-6 and m_20072_ to be false.
		return this.f_19861_ && this.m_20184_().m_165925_() > 1.0E-6D && !this.m_20072_();
	}

	private float getAttackDamage() {
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Clearing "hurt" lets the first hit after spawning land without waiting on damaged.
		getPersistentData().m_128379_("hurt", false);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_));
		damaged = 0;
		return retval;
	}

	@Override
	public void m_7822_(byte id) {
		if (id == 4) {
			attackAnimationState.m_216977_(f_19797_);
		}
		if (id == 5) {
			avoidAnimationState.m_216977_(f_19797_);
		}
		super.m_7822_(id);
	}

	// Randomly dodges hits; after the first hit, damage only lands once at least 10 ticks have passed, capped at 4
	public boolean m_6469_(DamageSource source, float damage) {
		// A fresh random source is drawn on each call. A result of 1 from the 1–6 draw dodges the
		// hit and broadcasts byte 5.
		if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) < 2) {
			f_19853_.m_7605_(this, (byte) 5);
			return false;
		}
		if (getPersistentData().m_128471_("hurt")) {
			// With "hurt" set, a hit when damaged is 7 returns false. A hit when it is 12 lands
			// with at most 4 damage and resets the counter.
			if (damaged >= 10) {
				damaged = 0;
				damage = Math.min(damage, 4);
				return super.m_6469_(source, damage);
			}
			return false;
		}
		getPersistentData().m_128379_("hurt", true);
		damage = Math.min(damage, 4);
		return super.m_6469_(source, damage);
	}

	public boolean m_7327_(Entity target) {
		f_19853_.m_7605_(this, (byte) 4);
		float attackDamage = this.getAttackDamage();
		// Adds a fiftieth of the target's m_21233_ to the base damage: with 10 and a target at 20
		// this gives 10.4. The cast assumes a LivingEntity.
		float totalDamage = attackDamage + ((LivingEntity) target).m_21233_() / 50;
		if (this.m_6084_()) {
			target.m_5997_(0.5, 0.2, 0.5);
			CameraShakeEvent.shake(f_19853_, 80, 0.005f, this.m_20183_(), 10);
			// Players take an extra hit of totalDamage, and each such hit heals it by 2.
			if (target instanceof Player) {
				// The extra hit comes first; f_19802_ is then zeroed so the later calls are not
				// held back by it.
				target.m_6469_(DamageSource.m_19370_(this), totalDamage);
				target.f_19802_ = 0;
				this.m_5634_(2);
			}
			// Zero-damage probe: the f_19317_ hit and health edits below run only if it returns
			// true.
			boolean damageDealt = target.m_6469_(DamageSource.m_19370_(this), 0);
			if (damageDealt) {
				// Health before the f_19317_ hit, compared afterwards to see how much that hit
				// removed.
				float health = ((LivingEntity) target).m_21223_();
				// Amount is totalDamage − 0.8 × m_21230_: 10.4 with 5 gives 6.4.
				target.m_6469_(DamageSource.f_19317_, (float) (totalDamage - ((LivingEntity) target).m_21230_() * 0.8));
				if (target instanceof LivingEntity livingentity) {
					MiscUtils.disableShield(livingentity, 100);
					// If remaining health exceeds the amount, or the f_19317_ hit removed less
					// than the amount, the amount is subtracted directly with m_21153_. Otherwise
					// f_19802_ is zeroed and the f_19317_ hit repeats.
					if (livingentity.m_21223_() > totalDamage - livingentity.m_21230_() * 0.8)
						livingentity.m_21153_(livingentity.m_21223_() - (float) (totalDamage - livingentity.m_21230_() * 0.8));
					else if (health - livingentity.m_21223_() < totalDamage - livingentity.m_21230_() * 0.8) {
						livingentity.m_21153_(livingentity.m_21223_() - (float) (totalDamage - livingentity.m_21230_() * 0.8));
					} else {
						target.f_19802_ = 0;
						target.m_6469_(DamageSource.f_19317_, (float) (totalDamage - livingentity.m_21230_() * 0.8));
					}
					this.m_5634_(2);
				}
			}
		}
		// Runs on every call, including when m_6084_ fails and the block above is skipped.
		return super.m_7327_(target);
	}

	public void m_8107_() {
		// Same conditions as the golem's, but every 40 ticks with m_5634_(2).
		if (!this.f_19853_.f_46443_ && this.m_6084_() && this.f_19797_ % 40 == 0 && !this.m_5912_())
			this.m_5634_(2);
		super.m_8107_();
	}

	public void m_8119_() {
		// On the client, idle starts when m_20096_ holds and walk is not started. The block below
		// then sets both states again from isMovingOnLand.
		if (this.f_19853_.m_5776_()) {
			if (this.m_20096_() && !this.walkAnimaitonState.m_216984_())
				this.idleAnimationState.m_216982_(this.f_19797_);
			else
				this.idleAnimationState.m_216973_();
		}
		if (this.isMovingOnLand()) {
			this.walkAnimaitonState.m_216982_(this.f_19797_);
			this.idleAnimationState.m_216973_();
		} else {
			this.walkAnimaitonState.m_216973_();
			this.idleAnimationState.m_216982_(this.f_19797_);
		}
		tick++;
		// damaged grows before super runs, so the counter is one higher by the next m_6469_ call.
		damaged++;
		super.m_8119_();
	}

	public static AttributeSupplier setAttributes() {
		// f_22281_ of 10 is the base of totalDamage in m_7327_.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 50).m_22268_(Attributes.f_22284_, 4).m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22278_, 1).m_22268_(Attributes.f_22281_, 10).m_22265_();
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// A DISCARDED removal is ignored, as in ImmortalGolem.
		if (reason != Entity.RemovalReason.DISCARDED)
			super.m_142687_(reason);
	}
}
