// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
	public static final DamageSource f_19312_ = new DamageSource("drown"), f_19315_ = new DamageSource("fall"), f_19317_ = new DamageSource("outOfWorld");
	private final String msgId;
	public DamageSource(String msgId) { this.msgId = msgId; }
	public static DamageSource m_19370_(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
	public String m_19385_() { return msgId; }
	public Entity m_7640_() { return null; }
}
