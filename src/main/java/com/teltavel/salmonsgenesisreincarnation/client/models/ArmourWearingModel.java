/*
 * Declares one callback that lets a model move a PoseStack for a SalmonRenderer armour part, with
 * an isEntity flag.
 */
package com.teltavel.salmonsgenesisreincarnation.client.models;

import com.teltavel.salmonsgenesisreincarnation.client.renderer.SalmonRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

public interface ArmourWearingModel {
    void translateArmour(SalmonRenderer.SalmonArmorLayer.ArmourModelPart armorModelPart, PoseStack poseStack, boolean isEntity);
}
