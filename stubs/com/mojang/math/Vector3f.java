// Stand-in for Vector3f, with its Quaternion.
package com.mojang.math;

public record Vector3f(float x, float y, float z) {
	public static final Vector3f f_122223_ = new Vector3f(1, 0, 0);

	/**
	 * Rounds to whole degrees, unlike Minecraft's exact rotation.
	 */
	public Quaternion m_122270_(float radians) { return new Quaternion(this, Math.round(Math.toDegrees(radians))); }

	public record Quaternion(Vector3f axis, long degrees) {
		public String toString() { return degrees + " degrees about " + axis.x + " " + axis.y + " " + axis.z; }
	}
}
