/*
 * Draws the Salmon on the client with one fixed texture, its baked SalmonModel and
 * SalmonArmorLayer, which draws each non-empty equipment slot as a held item placed by the model's
 * translateArmour. The mod class registers this class on the mod bus. Its two static handlers then
 * register the layer definition that the constructor bakes and the factory that builds the
 * renderer for the Salmon type.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.SalmonsGenesisReincarnation;
import com.teltavel.salmonsgenesisreincarnation.client.models.SalmonModel;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SalmonRenderer extends MobRenderer<Salmon, SalmonModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation(SalmonsGenesisReincarnation.MODID, "textures/entity/salmon.png");

	public SalmonRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; baking needs the definition registered by
		// onRegisterLayerDefinitions.
		super(context, new SalmonModel(context.m_174023_(SalmonModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new SalmonArmorLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(Salmon entity) {
		return TEXTURE;
	}

	@SubscribeEvent
	public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(SalmonModel.LAYER_LOCATION, SalmonModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ModEntityTypes.SALMON.get(), SalmonRenderer::new);
	}

	public static class SalmonArmorLayer extends RenderLayer<Salmon, SalmonModel> {
		private final ItemInHandRenderer itemInHandRenderer;

		public SalmonArmorLayer(SalmonRenderer parent, ItemInHandRenderer itemInHandRenderer) {
			super(parent);
			this.itemInHandRenderer = itemInHandRenderer;
		}

		@Override
		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Salmon salmon, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
			// Slots go in ArmourModelPart declaration order, so the main hand is drawn before the
			// off hand.
			for (ArmourModelPart part : ArmourModelPart.values()) {
				ItemStack stack = salmon.m_6844_(part.slot);
				if (!stack.m_41619_()) {
					// Push and pop bracket each item so the offset applied by translateArmour does
					// not carry into the next slot's item.
					poseStack.m_85836_();
					this.m_117386_().translateArmour(part, poseStack, true);
					// Only the off hand uses the left-hand transform; head, chest, legs and feet
					// items are drawn as right-hand items.
					boolean leftHand = part.slot == EquipmentSlot.OFFHAND;
					itemInHandRenderer.m_109322_(salmon, stack, leftHand ? ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND : ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, leftHand, poseStack, buffer, packedLight);
					poseStack.m_85849_();
				}
			}
		}

		/**
		 * Pairs each placement that SalmonModel maps to a part with the equipment slot read from
		 * the Salmon.
		 */
		public enum ArmourModelPart {
			MAIN_HAND(EquipmentSlot.MAINHAND),
			OFF_HAND(EquipmentSlot.OFFHAND),
			HEAD(EquipmentSlot.HEAD),
			CHEST(EquipmentSlot.CHEST),
			LEGS(EquipmentSlot.LEGS),
			FEET(EquipmentSlot.FEET);

			public final EquipmentSlot slot;

			ArmourModelPart(EquipmentSlot slot) {
				this.slot = slot;
			}
		}
	}
}
