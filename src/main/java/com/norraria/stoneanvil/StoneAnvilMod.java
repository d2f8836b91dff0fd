package com.norraria.stoneanvil;

import com.norraria.stoneanvil.client.StoneAnvilRenderer;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: attaches the registers to the mod bus and hands the anvil's renderer to the
 * client.
 */
@Mod(ModRef.ID)
public class StoneAnvilMod {

    public StoneAnvilMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModRegistry.init(bus);
        bus.register(this);
    }

    @SubscribeEvent
    public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModRegistry.STONE_ANVIL_ENTITY.get(), StoneAnvilRenderer::new);
    }
}
