package com.norraria.stoneanvil.content;

import com.norraria.stoneanvil.ModRef;
import com.norraria.stoneanvil.ModRegistry;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Block Entity for interaction and backend handling of the Anvil block
 */
public class StoneAnvilEntity extends BlockEntity {

    /**
     * Inventory to hold input/output item
     */
    private StoneAnvilInventory inv = new StoneAnvilInventory(this, 1);

    /**
     * Capability Map
     */
    private LazyOptional<IItemHandler> lazyInv = LazyOptional.of(() -> inv);

    /**
     * Backend stored item.
     */
    private ItemStack storedItem = ItemStack.f_41583_;

    /**
     * Amount of hits stored
     */
    private int hits;
    public float axeAX, axeAZ; // Saved and loaded together with the stored item

    public StoneAnvilEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {

        super(type, pos, state);
    }

    public StoneAnvilEntity(BlockPos pos, BlockState state) {

        this(ModRegistry.STONE_ANVIL_ENTITY.get(), pos, state);
    }

    /**
     * Checks if the input item has a valid recipe and sets it to the input slot.
     * If there is an item in the input slot it swaps that item out with input.
     *
     * @param item Item to interact with
     * @return true if successful
     */
    public boolean interact(Player player, ItemStack item) {

        boolean extracted = false;
        ItemStack slot = inv.getStackInSlot(0);
        // Clearing first resets the hit count in both branches below, so swapping or taking back
        // an item always restarts progress.
        if (!slot.m_41619_()) { // If the slot has an item clear their existing recipe
            clearRecipe();
            if (ItemEntity.m_32026_(item, slot)) {// If they're the same item add it back to the held stack.
                item.m_41769_(1);
                return true;
            }
            // A different item was sitting on the anvil, so it goes to the player before the held
            // item is tried.
            ItemHandlerHelper.giveItemToPlayer(player, slot, player.m_150109_().f_35977_);
            // The interaction still counts as handled when the held item has no recipe, since the
            // old item was returned.
            extracted = true;// Flag to return true if they're a new item.
        }
        // This lookup uses a container holding only the held item. Recipe matching reads slot 0
        // alone, so no striker is needed here.
        Optional<StoneAnvilRecipe> recipe = this.f_58857_.m_7465_().m_44015_(ModRegistry.STONE_ANVIL_RECIPE.get(),
                new SimpleContainer(item), this.f_58857_);
        if (recipe.isPresent()) {
            // Only one item moves onto the anvil. For example, holding 5 leaves 4 in hand and 1 in
            // the slot.
            ItemStack toInsert = item.m_41777_(); // Set the item to input with only one.
            toInsert.m_41764_(1);
            item.m_41774_(1);
            inv.setStackInSlot(0, toInsert);
            return true;
        }
        return extracted;
    }

    /**
     * Applies a hit with the striker and drops the result once enough hits are
     * reached.
     */
    public void doHit(Player player, ItemStack striker) {

        findRecipeFor(inv.getStackInSlot(0), striker).ifPresent(recipe -> {
            striker.m_41622_(1, player, (broken) -> {});
            player.m_36335_().m_41524_(striker.m_41720_(), 10);
            // The hit count is kept on the anvil and reset only by clearRecipe. With a recipe of 3
            // hits, the third hit drops the result.
            hits++;
            SoundEvent sound = recipe.getHitSound();
            if (hits >= recipe.getHits()) {
                sound = recipe.getBreakSound();
                // The recipe builds its result from its own stored stack and ignores the
                // container, so null is passed here.
                ItemStack result = recipe.m_5874_(null);
                // The drop is placed at the block's horizontal centre, one block up, on top of the
                // anvil.
                ItemEntity drop = new ItemEntity(this.f_58857_, this.f_58858_.m_123341_() + 0.5,
                        this.f_58858_.m_123342_() + 1, this.f_58858_.m_123343_() + 0.5, result);
                drop.m_20334_(0, 0, 0);
                this.f_58857_.m_7967_(drop);
                clearRecipe();
            }
            // Played after the branch so the final hit sounds the break sound in place of the hit
            // sound.
            this.f_58857_.m_5594_(player, this.f_58858_, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
        });
    }

    /**
     * Find a recipe for the current object in the Anvil
     */
    public Optional<StoneAnvilRecipe> findRecipeFor(ItemStack input, ItemStack striker) {

        // Input goes in slot 0 and the striker in slot 1. Matching checks only slot 0.
        return this.f_58857_.m_7465_().m_44015_(ModRegistry.STONE_ANVIL_RECIPE.get(),
                new SimpleContainer(input, striker), this.f_58857_);
    }

    public ItemStack getItem() {

        return inv.getStackInSlot(0).m_41777_();
    }

    /**
     * The slot change reaches onContentsChanged, so clearing also syncs to nearby players.
     */
    private void clearRecipe() {

        inv.setStackInSlot(0, ItemStack.f_41583_);
        hits = 0;
    }

    /**
     * Checks if the current input has a recipe for the given Striker item.
     */
    public boolean hasRecipe(ItemStack striker) {

        Optional<StoneAnvilRecipe> recipe = findRecipeFor(inv.getStackInSlot(0), striker);
        if (!recipe.isPresent()) return false;
        // The striker is tested here because the recipe lookup matched on the input alone.
        return recipe.get().getStriker().test(striker);
    }

    /**
     * Saves BlockEntity to NBT
     */
    @Override
    public void m_183515_(CompoundTag nbt) {

        super.m_183515_(nbt);
        // Inv is written only while the slot holds an item. Hits is always written.
        if (!inv.getStackInSlot(0).m_41619_()) {
            nbt.m_128365_("Inv", inv.serializeNBT());
        }
        nbt.m_128405_("Hits", hits);
        // AxeAX and AxeAZ are stored only alongside a stored item. On load they keep their current
        // values when storedItem is absent.
        if (!storedItem.m_41619_()) {
            nbt.m_128365_("storedItem", storedItem.m_41739_(new CompoundTag()));
            nbt.m_128350_("AxeAX", axeAX);
            nbt.m_128350_("AxeAZ", axeAZ);
        }
    }

    /**
     * Loads BlockEntity NBT Data
     */
    @Override
    public void m_142466_(CompoundTag nbt) {

        super.m_142466_(nbt);
        // A tag without Inv leaves the slot empty, so an emptied anvil reaches the client.
        inv.deserializeNBT(nbt.m_128469_("Inv"));
        hits = nbt.m_128451_("Hits");

        if (nbt.m_128441_("storedItem")) {
            storedItem = ItemStack.m_41712_(nbt.m_128469_("storedItem"));
            axeAX = nbt.m_128457_("AxeAX");
            axeAZ = nbt.m_128457_("AxeAZ");
        }
    }

    /**
     * Packet handler for client-side updates.
     */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {

        // Client updates go through the same load path as saved data.
        this.m_142466_(pkt.m_131708_());
    }

    /**
     * The update tag is the full save output, so the initial sync carries the same fields as disk.
     */
    public CompoundTag m_5995_() {

        CompoundTag nbt = new CompoundTag();
        m_183515_(nbt);
        return nbt;
    }

    /**
     * NBT packet for syncing to client
     */
    public ClientboundBlockEntityDataPacket getUpdatePacket() {

        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Packet m_183216_() {

        return getUpdatePacket();
    }

    @Override
    public void invalidateCaps() {

        super.invalidateCaps();
        // Invalidating the handler makes holders of the old capability drop it once this entity's
        // caps go away.
        lazyInv.invalidate();
    }

    /**
     * Send data to client
     */
    public void sendToClients() {

        // Runs on the server only, which is what makes the ServerLevel cast below hold.
        if (!f_58857_.m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) f_58857_;
            // Each player within 16 blocks of the anvil's box gets its own update packet.
            serverLevel.m_45955_(TargetingConditions.m_148353_(), null,
                    new AABB(this.f_58858_).m_82400_(16.0D)).stream().map(target -> (ServerPlayer) target)
                    .forEach(player -> {
                        player.f_8906_.m_141995_(getUpdatePacket());
                    });
        }
    }

    /**
     * Item handling capability for hoppers and the like. Case exception for DOWN
     * direction. Only inserts into input slot but doesn't allow removing items.
     */
    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {

        if (cap == ModRef.Capabilities.ITEMS) {
            // Nothing gets the item handler from below. The other sides get the inventory, which
            // takes one item and gives nothing back.
            if (side == Direction.DOWN) {
                return super.getCapability(cap, side);
            }
            return lazyInv.cast();
        }

        return super.getCapability(cap, side);
    }
}
