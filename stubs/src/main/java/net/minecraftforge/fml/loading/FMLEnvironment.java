// Stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
	/**
	 * Fixed to CLIENT in this stub, while Forge sets it from the side actually launched.
	 */
	public static Dist dist = Dist.CLIENT;
}
