// Stand-in for CreativeModeTab.
package net.minecraft.world.item;

public enum CreativeModeTab { f_40750_ }
