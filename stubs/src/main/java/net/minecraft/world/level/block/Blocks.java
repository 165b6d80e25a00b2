// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block f_50016_ = new Block(new Material(false), 0, Fluids.f_76191_);
	public static final Block f_50069_ = new Block(new Material(true), 6, Fluids.f_76191_);
	public static final Block f_50752_ = new Block(new Material(true), 3600000, Fluids.f_76191_);
	public static final Block f_49990_ = new Block(new Material(false), 100, Fluids.f_76193_);
}
