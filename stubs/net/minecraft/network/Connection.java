// Stand-in for Connection and packet listener.
package net.minecraft.network;

import java.util.function.*;
import net.minecraft.network.protocol.*;

public record Connection(Consumer<Packet> client) {
	public void m_141995_(Packet packet) { client.accept(packet); }
}
