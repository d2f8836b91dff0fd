// Stand-in for ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }

	public List<Player> m_45955_(TargetingConditions conditions, Player source, AABB box) {
		// Only the box and creative mode are checked here, none of the game's other targeting
		// rules.
		return players.stream().filter(player -> box.contains(player.x, player.y, player.z) && !(player.creative && conditions == TargetingConditions.f_26872_)).toList();
	}
}
