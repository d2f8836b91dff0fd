// Stand-in for ItemHandlerHelper.
package net.minecraftforge.items;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {

	/** Into the preferred or else the first empty slot; with none, it drops at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		List<ItemStack> items = player.m_150109_().items;
		int slot = items.get(preferredSlot).m_41619_() ? preferredSlot : IntStream.range(0, items.size()).filter(i -> items.get(i).m_41619_()).findFirst().orElse(-1);
		if (slot >= 0) items.set(slot, stack.m_41777_());
		else player.level.m_7967_(new ItemEntity(player.level, player.x, player.y, player.z, stack.m_41777_()));
	}
}
