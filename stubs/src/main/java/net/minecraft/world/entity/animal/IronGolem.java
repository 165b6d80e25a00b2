// Stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Abstract here, unlike the game's class, so only a subclass can be created.
 */
public abstract class IronGolem extends Mob {
	protected IronGolem(EntityType<? extends IronGolem> type, Level level) { super(type, level); }
}
