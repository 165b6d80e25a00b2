// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid fluid;
	public FluidState(Fluid fluid) { this.fluid = fluid; }
	public boolean m_76178_() { return fluid == Fluids.f_76191_; }
}
