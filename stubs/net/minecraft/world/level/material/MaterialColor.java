// Stand-in for MaterialColor.
package net.minecraft.world.level.material;

public enum MaterialColor { f_76409_ }
