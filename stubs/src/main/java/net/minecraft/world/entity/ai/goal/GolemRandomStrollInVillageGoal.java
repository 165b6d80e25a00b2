// Stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class GolemRandomStrollInVillageGoal extends Goal {
	/**
	 * Arguments are ignored; the game's goal stores them and sets control flags.
	 */
	public GolemRandomStrollInVillageGoal(Mob mob, double speed) {}
}
