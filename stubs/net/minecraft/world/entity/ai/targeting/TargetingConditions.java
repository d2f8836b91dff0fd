// Stand-in for TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

public enum TargetingConditions { f_26872_ }
