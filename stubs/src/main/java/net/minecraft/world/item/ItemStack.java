// Stand-in.
package net.minecraft.world.item;

public record ItemStack(Item item) {
	public static final ItemStack f_41583_ = new ItemStack(null);
	public Item m_41720_() { return item; }
	public boolean m_150930_(Item other) { return item == other; }
	/**
	 * Empty only for a null item; the game also counts air or a count of zero or less.
	 */
	public boolean m_41619_() { return item == null; }
}
