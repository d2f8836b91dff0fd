// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final Connection f_8906_;

	/**
	 * Unlike the game, building a player here adds it to the level's player list.
	 */
	public ServerPlayer(ServerLevel level, double x, double y, double z, Connection connection) { super(level, x, y, z); f_8906_ = connection; level.players.add(this); }
}
