// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.f_41583_;
	private float health, lastHurt;

	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); attributes = new AttributeMap(type.attributes); health = m_21233_(); }
	public AttributeMap m_21204_() { return attributes; }
	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public int m_21230_() { return Mth.m_14107_(m_21133_(Attributes.f_22284_)); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.f_46443_ || !m_6084_()) return false;
		float hurt = amount > 0 && m_21254_() && source.m_7640_() != null ? 0 : amount;
		if (f_19802_ <= 10) { f_19802_ = 20; lastHurt = 0; }
		else if (hurt <= lastHurt) return false;
		// No armor, enchantment or absorption reduces the damage here, unlike the game.
		m_21153_(health - hurt + lastHurt);
		lastHurt = hurt;
		if (health <= 0) m_6667_(source);
		return hurt == amount;
	}
	public void m_6667_(DamageSource cause) {}
	public RandomSource m_217043_() { return f_19796_; }
	public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }
	public void m_6672_(InteractionHand hand) { useItem = m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public ItemStack m_21211_() { return useItem; }
	public void m_5810_() { useItem = ItemStack.f_41583_; }
	/**
	 * Only compares the used item with Items.f_42740_; the game also needs a blocking use
	 * animation and five ticks of use.
	 */
	public boolean m_21254_() { return useItem.m_150930_(Items.f_42740_); }
	public void m_8119_() { super.m_8119_(); m_8107_(); }
	/**
	 * Only runs m_6140_ on the server; the game's version also handles jumping and travel.
	 */
	public void m_8107_() { if (!f_19853_.f_46443_) m_6140_(); }
	protected void m_6140_() {}
	/**
	 * A fixed 0.42 here; the game scales it by the block's jump factor and jump boost.
	 */
	protected void m_6135_() { m_20256_(new Vec3(m_20184_().f_82479_, 0.42, m_20184_().f_82481_)); }
	public boolean m_20984_(double x, double y, double z, boolean broadcast) {
		BlockPos pos = new BlockPos(x, y, z);
		while (pos.m_123342_() > f_19853_.m_141937_() && !f_19853_.m_8055_(pos.m_7495_()).m_60767_().m_76334_()) pos = pos.m_7495_();
		if (!f_19853_.m_8055_(pos.m_7495_()).m_60767_().m_76334_() || f_19853_.m_8055_(pos).m_60767_().m_76334_()) return false;
		m_6034_(x, pos.m_123342_(), z);
		return true;
	}
	protected int m_7302_(int air) { return Math.min(air + 4, 300); }
	protected void m_7324_(Entity entity) {}
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
}
