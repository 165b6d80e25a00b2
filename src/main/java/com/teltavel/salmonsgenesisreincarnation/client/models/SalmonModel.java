/*
 * Gives the Salmon a mesh of five named, empty parts under the root and places equipment on them.
 * SalmonRenderer bakes the layer from createBodyLayer under LAYER_LOCATION into this model. Its
 * armour layer calls translateArmour with a fresh pose pushed, so the root's and the chosen part's
 * offsets are added onto that pose.
 */
package com.teltavel.salmonsgenesisreincarnation.client.models;

import com.teltavel.salmonsgenesisreincarnation.SalmonsGenesisReincarnation;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.SalmonRenderer;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

// A placeholder body with the parts that the Salmon's armour and held items sit on.
public class SalmonModel extends HierarchicalModel<Salmon> implements ArmourWearingModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(SalmonsGenesisReincarnation.MODID, "salmon"), "main");
	private final ModelPart root;

	public SalmonModel(ModelPart root) {
		this.root = root;
	}

	/**
	 * Offsets are in model pixels, sixteen to a block, so the left arm sits 5 / 16 = 0.3125 blocks
	 * along x; 64 by 32 is the texture size. translateArmour finds these parts by name.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));
		root.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 12, 0));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(Salmon entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void translateArmour(SalmonRenderer.SalmonArmorLayer.ArmourModelPart armorModelPart, PoseStack poseStack, boolean isEntity) {
		// Leggings and boots share the legs part; a new ArmourModelPart constant will not compile
		// without a case here.
		String part = switch (armorModelPart) {
			case MAIN_HAND -> "right_arm";
			case OFF_HAND -> "left_arm";
			case HEAD -> "head";
			case CHEST -> "body";
			case LEGS, FEET -> "legs";
		};
		// Root first, then the part, as a part's offset is relative to its parent.
		root.m_104299_(poseStack);
		root.m_171324_(part).m_104299_(poseStack);
	}
}
