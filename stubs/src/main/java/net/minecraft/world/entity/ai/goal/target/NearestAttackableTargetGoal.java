// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private final int randomInterval;
	private final Predicate<LivingEntity> selector;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) { this.mob = mob; this.targetType = targetType; this.randomInterval = randomInterval; this.selector = selector; }
	public boolean m_8036_() {
		if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) return false;
		// Takes the nearest living match anywhere in the level; mustSee, mustReach and follow
		// range are ignored, unlike the game.
		target = (LivingEntity) mob.f_19853_.entities.stream().filter(entity -> entity != mob && targetType.isInstance(entity) && entity.m_6084_() && (selector == null || selector.test((LivingEntity) entity)))
			.min(Comparator.comparingDouble(entity -> mob.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))).orElse(null);
		return target != null;
	}
	public void m_8056_() { mob.m_6710_(target); }
}
