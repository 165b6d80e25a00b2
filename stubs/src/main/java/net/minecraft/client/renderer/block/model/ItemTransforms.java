// Stand-in.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
	/**
	 * Only two constants exist here; the game's enum has more transform types.
	 */
	public enum TransformType { THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND }
}
