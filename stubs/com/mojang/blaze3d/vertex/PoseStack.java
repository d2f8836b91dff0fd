// Stand-in for PoseStack: each pose as the moves and turns that make it.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<String> poses = new ArrayDeque<>(List.of("pose"));

	public void m_85836_() { poses.push(poses.peek()); }
	public void m_85849_() { poses.pop(); }
	public void m_85837_(double x, double y, double z) { poses.push(poses.pop() + ", moved " + x + " " + y + " " + z); }
	public void m_85845_(com.mojang.math.Vector3f.Quaternion rotation) { poses.push(poses.pop() + ", turned " + rotation); }
	public String toString() { return poses.peek(); }
}
