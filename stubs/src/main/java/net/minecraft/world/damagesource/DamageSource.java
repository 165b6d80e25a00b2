// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
	/**
	 * These carry only a message id; the game's versions also flag these damages to bypass armor.
	 */
	public static final DamageSource f_19312_ = new DamageSource("drown"), f_19315_ = new DamageSource("fall"), f_19317_ = new DamageSource("outOfWorld");
	private final String msgId;
	private final Entity entity;
	public DamageSource(String msgId, Entity entity) { this.msgId = msgId; this.entity = entity; }
	public DamageSource(String msgId) { this(msgId, null); }
	public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob); }
	public String m_19385_() { return msgId; }
	public Entity m_7640_() { return entity; }
}
