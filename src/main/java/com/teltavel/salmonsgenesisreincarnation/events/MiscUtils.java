package com.teltavel.salmonsgenesisreincarnation.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class MiscUtils {
	// As the game disables a player's shield; other targets are left alone.
	public static void disableShield(LivingEntity target, int ticks) {
		if (target instanceof Player player) {
			boolean blocking = player.m_21254_();
			player.m_36335_().m_41524_(blocking ? player.m_21211_().m_41720_() : Items.f_42740_, ticks);
			if (blocking) {
				player.m_5810_();
				player.f_19853_.m_7605_(player, (byte) 30);
			}
		}
	}
}
