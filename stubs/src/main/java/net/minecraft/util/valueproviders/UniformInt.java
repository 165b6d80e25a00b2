// Stand-in for Minecraft.
package net.minecraft.util.valueproviders;

public record UniformInt(int min, int max) {
}
