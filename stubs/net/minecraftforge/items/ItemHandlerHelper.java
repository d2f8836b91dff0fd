// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {

    /** Into the player's inventory, the preferred slot first; what does not fit drops at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
        ItemStack rest = stack.m_41777_();
        List<ItemStack> items = player.m_150109_().items;
        for (int i = -1; i < items.size() && !rest.m_41619_(); i++) {
            ItemStack there = items.get(i < 0 ? preferredSlot : i);
            if (there.m_41619_()) { items.set(i < 0 ? preferredSlot : i, rest); return; }
            int moved = there.m_41720_() == rest.m_41720_() ? Math.min(rest.getCount(), there.getMaxStackSize() - there.getCount()) : 0;
            there.m_41769_(moved);
            rest.m_41774_(moved);
        }
        if (!rest.m_41619_()) player.level.m_7967_(new ItemEntity(player.level, player.x, player.y, player.z, rest));
    }
}
