// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
	public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
	/**
	 * Starts each goal whose m_8036_ holds every tick, with no stop step or flag locks as in the
	 * game.
	 */
	public void m_25373_() { goals.values().forEach(list -> list.forEach(goal -> { if (goal.m_8036_()) goal.m_8056_(); })); }
}
