// Stand-in.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42388_ = new Item(), f_42740_ = new Item(), f_42747_ = new Item();
}
