// Stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityTeleportEvent extends Event {
	private double targetX, targetY, targetZ;
	/**
	 * This stub drops the entity argument, while Forge keeps it on the event.
	 */
	public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) { this.targetX = targetX; this.targetY = targetY; this.targetZ = targetZ; }
	public double getTargetX() { return targetX; }
	public double getTargetY() { return targetY; }
	public double getTargetZ() { return targetZ; }
	/**
	 * Forge's event also has setters for the Y and Z targets.
	 */
	public void setTargetX(double x) { targetX = x; }

	public static class EnderEntity extends EntityTeleportEvent {
		public EnderEntity(LivingEntity entity, double targetX, double targetY, double targetZ) { super(entity, targetX, targetY, targetZ); }
	}
}
