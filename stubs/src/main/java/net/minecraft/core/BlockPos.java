// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.util.*;

public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos(double x, double y, double z) { this(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	public BlockPos m_6630_(int n) { return new BlockPos(x, y + n, z); }
	/**
	 * Returns separate positions in a list, while the game reuses one mutable position at each
	 * step.
	 */
	public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<BlockPos> list = new ArrayList<>();
		for (int z = z1; z <= z2; z++) for (int y = y1; y <= y2; y++) for (int x = x1; x <= x2; x++) list.add(new BlockPos(x, y, z));
		return list;
	}
	public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	public int hashCode() { return (y * 31 + z) * 31 + x; }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(double x, double y, double z) { super(x, y, z); }
		public MutableBlockPos m_122173_(Direction d) { x += d.x; y += d.y; z += d.z; return this; }
	}
}
