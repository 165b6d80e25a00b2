// Stand-in.
package net.minecraft.util.valueproviders;

public record UniformInt(int min, int max) {
}
