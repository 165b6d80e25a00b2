// Stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.*;

public class PoseStack {
	/**
	 * Poses are translations only, unlike Minecraft's matrices.
	 */
	private final Deque<Vec3> poses = new ArrayDeque<>(List.of(Vec3.f_82478_));
	public void m_85836_() { poses.push(poses.peek()); }
	public void m_85849_() { poses.pop(); }
	public void m_85837_(double x, double y, double z) { poses.push(poses.pop().m_82520_(x, y, z)); }
	public Vec3 translation() { return poses.peek(); }
}
