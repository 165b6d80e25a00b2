// Stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractVillager extends Mob {
	protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
}
