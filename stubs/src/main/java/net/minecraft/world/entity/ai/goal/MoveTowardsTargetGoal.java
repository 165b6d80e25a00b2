// Stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MoveTowardsTargetGoal extends Goal {
	public MoveTowardsTargetGoal(Mob mob, double speed, float within) {}
}
