// Stand-in for Forge's CapabilityToken.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {}
