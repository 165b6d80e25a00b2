/*
 * Keeps a static list of timed camera shakes, each with an end tick, a length, an intensity, a
 * centre and a radius. shake() adds one and drops those already ended. Each frame, the client
 * handler sums the live shakes within range of the local player and turns yaw and pitch by random
 * amounts up to that sum.
 */
package com.teltavel.salmonsgenesisreincarnation.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// The server records each running shake; in single player the client's camera handler reads the same record.
public class CameraShakeEvent {
	/**
	 * Copy-on-write lets the handler iterate while shake() changes the list.
	 */
	private static final List<Shake> SHAKES = new CopyOnWriteArrayList<>();

	private record Shake(long end, int duration, float intensity, BlockPos pos, int radius) {
	}

	public static void shake(Level level, int duration, float intensity, BlockPos pos, int radius) {
		long now = level.m_46467_();
		SHAKES.removeIf(shake -> shake.end <= now);
		SHAKES.add(new Shake(now + duration, duration, intensity, pos, radius));
	}

	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null)
			return;
		double time = player.f_19853_.m_46467_() + event.getPartialTick();
		// Example: intensity 0.5, duration 100 and 25 ticks left give up to 0.5 * 100 * 0.25 =
		// 12.5 degrees each way.
		float size = 0;
		for (Shake shake : SHAKES) {
			// The distance is squared, hence the comparison with radius * radius.
			double distance = player.m_20275_(shake.pos.m_123341_(), shake.pos.m_123342_(), shake.pos.m_123343_());
			// Shakes add up, each fading out towards its end.
			if (time < shake.end && distance <= shake.radius * shake.radius)
				size += shake.intensity * 100 * (float) ((shake.end - time) / shake.duration);
		}
		if (size > 0) {
			RandomSource random = player.m_217043_();
			event.setYaw(event.getYaw() + size * (random.m_188501_() * 2 - 1));
			event.setPitch(event.getPitch() + size * (random.m_188501_() * 2 - 1));
		}
	}
}
