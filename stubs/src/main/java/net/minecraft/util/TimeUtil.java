// Stand-in.
package net.minecraft.util;

import net.minecraft.util.valueproviders.*;

public class TimeUtil {
	public static UniformInt m_145020_(int minSeconds, int maxSeconds) { return new UniformInt(minSeconds * 20, maxSeconds * 20); }
}
