// Stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	private final Map<String, ModelPart> children;
	public ModelPart(Map<String, ModelPart> children) { this.children = children; }
	/**
	 * Unknown names give null; Minecraft's throws.
	 */
	public ModelPart m_171324_(String name) { return children.get(name); }
	public void m_104299_(PoseStack poseStack) { poseStack.m_85837_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16); }
}
