// Stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class ForgeEventFactory {
	/**
	 * This stub reads the level flag directly, while Forge posts an event whose result can
	 * override it.
	 */
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
	public static EntityTeleportEvent.EnderEntity onEnderTeleport(LivingEntity entity, double targetX, double targetY, double targetZ) {
		EntityTeleportEvent.EnderEntity event = new EntityTeleportEvent.EnderEntity(entity, targetX, targetY, targetZ);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
