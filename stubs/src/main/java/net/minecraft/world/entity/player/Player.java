// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected Player(Level level) { super(EntityType.f_20532_, level); }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
}
