// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11852_ = new SoundEvent(), f_12008_ = new SoundEvent(), f_12010_ = new SoundEvent(), f_12057_ = new SoundEvent(), f_12059_ = new SoundEvent();
}
