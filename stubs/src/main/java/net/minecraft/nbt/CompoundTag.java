// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	/**
	 * Only a stored boolean reads true here; the game reads any numeric tag.
	 */
	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
}
