/*
 * Holds the mod id used by every registration, a logger named after that id, a helper that builds
 * resource locations in the mod's namespace, and a capability handle for item handlers.
 */
package com.norraria.stoneanvil;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.items.IItemHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModRef {
    
    public static final String ID = "stoneanvil";
    public static final Logger LOGGER = LogManager.getLogger(ID);
    
    /**
     * Every location lands in the stoneanvil namespace, so res("jei") gives stoneanvil:jei and
     * res("anvil_hitting") gives stoneanvil:anvil_hitting.
     */
    public static ResourceLocation res(String name) {
        return new ResourceLocation(ID, name);
    }
    
    public static class Capabilities {
        public static Capability<IItemHandler> ITEMS = CapabilityManager.get(new CapabilityToken<>(){});
    }
}
