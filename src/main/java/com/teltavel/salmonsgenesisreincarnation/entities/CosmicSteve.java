/*
 * Defines a hostile mob that is very hard to wear down. m_6469_ caps each hit at 1, and after the
 * first hit it accepts another only once the damaged counter reaches 50, while m_8119_ calls
 * m_5634_ with a large amount whenever f_19797_ is a multiple of 3. Its melee attack adds a share
 * of the target's m_21233_ to its own damage; on success it hits again, disables shields, calls
 * m_21153_(0) and broadcasts byte 4 so that m_7822_ starts the attack animation. State carried
 * between calls is the attackTick counter, the damaged counter and a persistent "hurt" flag, and
 * m_6518_ resets the last two. In bright light it may drop its target and teleport onto solid
 * ground, and while f_19862_ is set it breaks nearby blocks if mob griefing is allowed.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.MiscUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CosmicSteve extends Monster implements PowerableMob {
    private static final EntityDataAccessor<Float> BOSS_HEALTH = SynchedEntityData.m_135353_(CosmicSteve.class, EntityDataSerializers.f_135029_);
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState walkAnimaitonState = new AnimationState();
    /**
     * Explosion size passed by nuclearFission; it stays 8 unless changed.
     */
    private int explosionRadius = 8;
    /**
     * Set to 30 on each attack, counted down in m_8107_, and saved and loaded under the
     * "AttackTick" key.
     */
    private int attackTick;
    /**
     * Ticks since the last accepted hit: m_8119_ adds one per call, m_6469_ and m_6518_ reset it
     * to 0, and m_6469_ needs at least 50 before it lets damage through.
     */
    private int damaged;

    public CosmicSteve(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_7822_(byte id) {
        // Byte 4 is the value m_7327_ sends through m_7605_, so the receiving side starts the
        // attack animation and the same 30-tick counter.
        if (id == 4) {
            this.attackTick = 30;
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        super.m_7822_(id);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Clears both the counter and the persistent "hurt" flag, so each fresh spawn gets its
        // unconditional first hit in m_6469_.
        this.damaged = 0;
        this.getPersistentData().m_128379_("hurt", false);
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    @Override
    protected void m_8099_() {
        // The first argument is each goal's priority; movement goals go to f_21345_ and
        // target-choosing goals go to f_21346_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.6, false) {
            @Override
            protected double m_6639_(@NotNull LivingEntity entity) {
                return 7;
            }
        });
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
    }

    private boolean isMovingOnLand() {
        return this.f_19861_ && this.m_20184_().m_165925_() > 1.0E-6D && !this.m_20072_();
    }

    @Override
    public void m_8119_() {

        // The walk/idle block below runs on every side afterwards, so its choice is the state left
        // at the end of the tick.
        if (this.f_19853_.m_5776_()) {
            if (this.m_20096_() && !walkAnimaitonState.m_216984_()) {
                this.idleAnimationState.m_216982_(this.f_19797_);
            } else {
                this.idleAnimationState.m_216973_();
            }
        }
        if (!this.f_19853_.f_46443_) {
            // Only where f_46443_ is false, and only when f_19797_ is a multiple of 3, is m_5634_
            // called with a large fixed amount.
            if (this.f_19797_ % 3 == 0) {
                this.m_5634_(4831597.0f);
            }
        }
        if (isMovingOnLand()) {
            walkAnimaitonState.m_216982_(this.f_19797_);
            idleAnimationState.m_216973_();
        } else {
            walkAnimaitonState.m_216973_();
            idleAnimationState.m_216982_(this.f_19797_);
        }

        // Feeds the 50-tick gate in m_6469_; after an accepted hit resets it to 0, fifty more
        // calls must pass before the next hit counts.
        this.damaged++;

        super.m_8119_();
    }

    private float getAttackDamage() {
        // Goes through the m_21133_ override below; f_22281_ is not one of its two fixed
        // attributes, so this reads the map value, which is 1000 from setAttributes unless
        // modified.
        return (float) m_21133_(Attributes.f_22281_);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Matches the counter that m_7822_ sets when it receives byte 4, which is broadcast two
        // lines below.
        this.attackTick = 30;
        walkAnimaitonState.m_216973_();
        this.f_19853_.m_7605_(this, (byte) 4);
        float attackDamage = this.getAttackDamage();
        // Example: an attribute value of 1000 and a target m_21233_ of 20 give 1000 + 20 / 20 =
        // 1001.
        float totalDamage = attackDamage + ((LivingEntity) target).m_21233_() / 20;
        if (this.m_6084_()) {
            CameraShakeEvent.shake(this.f_19853_, 80, 0.01f, this.m_20183_(), 10);
            // The follow-up steps run only when the target accepts this first hit.
            boolean damageDealt = target.m_6469_(DamageSource.m_19370_(this), totalDamage);
            if (damageDealt) {
                // The second hit uses f_19317_ sized to the target's full m_21233_ value; shields
                // are then disabled for 1000, and if the target is still m_6084_, m_21153_(0) is
                // applied.
                target.m_6469_(DamageSource.f_19317_, ((LivingEntity) target).m_21233_());
                if (target instanceof LivingEntity) {
                    MiscUtils.disableShield((LivingEntity) target, 1000);
                    if (target.m_6084_()) {
                        ((LivingEntity) target).m_21153_(0);
                    }
                }
            }
        }
        // The base-class attack still runs after all of the above, whatever the earlier hits
        // returned.
        return super.m_7327_(target);
    }

    public static AttributeSupplier setAttributes() {
        // Six attributes are built here; m_21133_ overrides what f_22276_ and f_22284_ report, so
        // the 4 given to f_22284_ is not what m_21133_ returns.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, Integer.MAX_VALUE).m_22268_(Attributes.f_22284_, 4).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22278_, 1).m_22268_(Attributes.f_22277_, 1000).m_22268_(Attributes.f_22281_, 1000).m_22265_();
    }

    private void nuclearFission() {
        if (!this.f_19853_.f_46443_) {
            // DESTROY is chosen only when the Forge mob-griefing event allows it; otherwise the
            // explosion uses NONE.
            Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            // Explodes at the entity's position with explosionRadius, then calls m_146870_ and
            // shakes the camera with 3.0f in place of the 0.01f used in m_7327_.
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius, blockInteraction);
            this.m_146870_();
            CameraShakeEvent.shake(this.f_19853_, 80, 3.0f, this.m_20183_(), 10);
        }
    }

    // The first hit always lands; after that, damage is only taken once every 50 ticks, capped at 1.
    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        if (this.getPersistentData().m_128471_("hurt")) {
            if (this.damaged >= 50) {
                damaged = 0;
                // Example: a 500-point hit passes as 1 only once damaged has reached 50; calls
                // before that return false and change nothing.
                damage = Math.min(damage, 1.0f);
                return super.m_6469_(source, damage);
            }
            return false;
        } else {
            // Sets the flag so every later hit goes through the 50-tick gate; m_6518_ is the only
            // place here that clears it.
            this.getPersistentData().m_128379_("hurt", true);
            damage = Math.min(damage, 1.0f);
            return super.m_6469_(source, damage);
        }
    }

    // Discarding is ignored, so only other removal reasons take effect.
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (reason != Entity.RemovalReason.DISCARDED) {
            super.m_142687_(reason);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Must match the key read in m_7378_.
        tag.m_128405_("AttackTick", this.attackTick);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.attackTick = tag.m_128451_("AttackTick");
    }

    @Override
    public double m_21133_(Attribute attribute) {
        // These two attributes always report Integer.MAX_VALUE here, regardless of the attribute map.
        // Every other attribute is read from m_21204_().
        if (attribute == Attributes.f_22284_) {
            return Integer.MAX_VALUE;
        }
        if (attribute == Attributes.f_22276_) {
            return Integer.MAX_VALUE;
        }
        return this.m_21204_().m_22181_(attribute);
    }

    protected boolean teleport() {
        if (!this.f_19853_.m_5776_() && this.m_6084_()) {
            // Each horizontal offset is (r - 0.5) * 64, so r = 0.75 gives +16 blocks; the vertical
            // offset is m_188503_(64) - 32.
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 64.0;
            double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 64.0;
            return this.teleport(x, y, z);
        } else {
            return false;
        }
    }

    boolean teleportTowards(Entity entity) {
        // The vector points from the other entity toward this one and is normalised, so the 16
        // below means 16 blocks.
        Vec3 direction = new Vec3(this.m_20185_() - entity.m_20185_(), this.m_20227_(0.5) - entity.m_20188_(), this.m_20189_() - entity.m_20189_());
        direction = direction.m_82541_();
        double distance = 16.0;
        // Subtracting the direction moves the target 16 blocks toward the other entity, plus
        // jitter of (r - 0.5) * 8; with this at x = 100 and the other at x = 80 on a flat line,
        // the direction x is 1 and the target x is 84 plus jitter.
        double targetX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 8.0 - direction.f_82479_ * distance;
        double targetY = this.m_20186_() + (this.f_19796_.m_188503_(16) - 8) - direction.f_82480_ * distance;
        double targetZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 8.0 - direction.f_82481_ * distance;
        return this.teleport(targetX, targetY, targetZ);
    }

    private boolean teleport(double x, double y, double z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);
        // Steps down one block at a time until the material reports m_76334_ or the position
        // reaches m_141937_, so the search ends even over empty columns.
        while (pos.m_123342_() > this.f_19853_.m_141937_() && !this.f_19853_.m_8055_(pos).m_60767_().m_76334_()) {
            pos.m_122173_(Direction.DOWN);
        }

        BlockState blockState = this.f_19853_.m_8055_(pos);
        boolean solidGround = blockState.m_60767_().m_76334_();
        // The move is allowed only if the column search ended on such a block; that check uses the
        // requested coordinates, while the move itself uses the event's target, which may differ.
        if (solidGround) {
            EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, x, y, z);
            if (event.isCanceled()) {
                return false;
            } else {
                Vec3 origin = this.m_20182_();
                // m_20984_ reports whether the move happened, and both the game event and the
                // sounds depend on that result.
                boolean teleported = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
                if (teleported) {
                    // The game event uses the position captured before the move.
                    this.f_19853_.m_214171_(GameEvent.f_238175_, origin, GameEvent.Context.m_223717_(this));
                    if (!this.m_20067_()) {
                        // The sound plays twice: once through the level at the f_19854_, f_19855_
                        // and f_19856_ coordinates, and once through m_5496_.
                        this.f_19853_.m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
                        this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                    }
                }

                return teleported;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void m_8024_() {
        float brightness = this.m_213856_();
        // Requires m_5912_, brightness above 0.5, m_45527_ at the current block, and a random
        // check; at brightness 1.0 the right side is 1.2, so r * 30 must fall below 1.2, that is,
        // r below 0.04.
        if (this.m_5912_() && brightness > 0.5F && this.f_19853_.m_45527_(this.m_20183_()) && this.f_19796_.m_188501_() * 30.0F < (brightness - 0.4F) * 2.0F) {
            // The target is cleared before teleport(), which moves only when m_5776_ is false and
            // m_6084_ is true.
            this.m_6710_(null);
            this.teleport();
        }

        super.m_8024_();
    }

    @Override
    public boolean m_5825_() {
        return true;
    }


    @Override
    public void m_8107_() {
        // The counter stops at 0, so attackTick never goes negative here.
        if (this.attackTick > 0) {
            --this.attackTick;
        }

        // Particles need motion above a small threshold and m_188503_(5) returning 0.
        if (this.m_20184_().m_165925_() > 2.5000003E-7F && this.f_19796_.m_188503_(5) == 0) {
            int blockX = Mth.m_14107_(this.m_20185_());
            // Samples the block 0.2 below the entity's feet, floored to block coordinates.
            int blockY = Mth.m_14107_(this.m_20186_() - 0.2F);
            int blockZ = Mth.m_14107_(this.m_20189_());
            BlockPos belowPos = new BlockPos(blockX, blockY, blockZ);
            BlockState belowState = this.f_19853_.m_8055_(belowPos);
            if (!belowState.m_60795_()) {
                // The particles use the sampled block's state, are spread across the entity's
                // width and are thrown outward with horizontal speed 4 * (r - 0.5).
                this.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, belowState).setPos(belowPos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5) * this.m_20205_(), this.m_20186_() + 0.1, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5) * this.m_20205_(), 4.0 * (this.f_19796_.m_188501_() - 0.5), 0.5, (this.f_19796_.m_188501_() - 0.5) * 4.0);
            }
        }

        if (this.f_19862_) {
            if (ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
                boolean destroyedBlock = false;
                // The box grows by 0.2 on each side so that touching blocks are included; a
                // minimum x of 10.1 becomes 9.9 and floors to block 9.
                AABB area = this.m_20191_().m_82400_(0.2);

                for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(area.f_82288_), Mth.m_14107_(area.f_82289_), Mth.m_14107_(area.f_82290_), Mth.m_14107_(area.f_82291_), Mth.m_14107_(area.f_82292_), Mth.m_14107_(area.f_82293_))) {
                    BlockState blockState = this.f_19853_.m_8055_(blockPos);
                    Block block = blockState.m_60734_();
                    // Blocks whose m_7325_ is 3.6E6 or more are skipped.
                    if (block instanceof Block && !(block.m_7325_() >= 3.6E6F)) {
                        // The call comes before the || so it runs for every block even after one
                        // has broken; with the operands reversed, breaking would stop after the
                        // first success.
                        destroyedBlock = this.f_19853_.m_46953_(blockPos, true, this) || destroyedBlock;
                    }
                }

                // When nothing broke and f_19861_ is true, m_6135_ is called instead.
                if (!destroyedBlock && this.f_19861_) {
                    this.m_6135_();
                }
            }
        }
        // Runs after the counter, particle and block-breaking steps of this call.
        super.m_8107_();

    }

    @Override
    public boolean m_7090_() {
        return true;
    }


}
