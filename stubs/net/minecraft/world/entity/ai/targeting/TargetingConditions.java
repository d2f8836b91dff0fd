// Stand-in for TargetingConditions; f_26872_ leaves creative players out.
package net.minecraft.world.entity.ai.targeting;

public enum TargetingConditions {
	f_26872_, NON_COMBAT;

	public static TargetingConditions m_148353_() { return NON_COMBAT; }
}
