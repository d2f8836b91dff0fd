// Stand-in for Registry: the recipe type registry stands for its key.
package net.minecraft.core;

import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class Registry {
	public static final ForgeRegistry<RecipeType<?>> f_122914_ = new ForgeRegistry<>();
}
