// Stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class ItemInHandRenderer {
	public record Drawn(ItemStack stack, boolean leftHand, Vec3 at) {}
	public final List<Drawn> drawn = new ArrayList<>();
	/**
	 * Only records the stack, hand and pose translation in drawn; the game renders the item.
	 */
	public void m_109322_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType type, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) { drawn.add(new Drawn(stack, leftHand, poseStack.translation())); }
}
