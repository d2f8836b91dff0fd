// Stand-in for VanillaTypes: an ingredient type is its class.
package mezz.jei.api.constants;

import net.minecraft.world.item.*;

public class VanillaTypes {
	public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
