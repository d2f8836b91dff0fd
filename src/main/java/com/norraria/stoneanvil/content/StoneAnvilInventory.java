/*
 * Holds the anvil's single item: each slot takes at most one item, extraction through this handler
 * always returns an empty stack, and every content change makes the owning anvil send an update
 * packet to players within 16 blocks when on the server.
 */
package com.norraria.stoneanvil.content;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Simple override of ItemStackHandler for customized handling
 */
public class StoneAnvilInventory extends ItemStackHandler {

    private final StoneAnvilEntity stoneAnvil;

    public StoneAnvilInventory(StoneAnvilEntity stoneAnvil, int size) {

        super(size);
        this.stoneAnvil = stoneAnvil;
    }

    @Override
    public int getSlotLimit(int slot) {

        // Stack size of 1
        return 1;
    }

    @Override
    @Nonnull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {

        // Do not extract through a capability.
        return ItemStack.f_41583_;
    }

    @Override
    protected void onContentsChanged(int slot) {

        stoneAnvil.sendToClients();
    }
}
