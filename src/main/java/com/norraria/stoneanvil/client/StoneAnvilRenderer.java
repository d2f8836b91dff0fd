/*
 * Draws the item stored in a stone anvil block entity on top of the anvil, using the client's item
 * renderer with the ground transform. It is guarded by a check on the stored stack, and it ignores
 * the buffer source handed in by the caller.
 */
package com.norraria.stoneanvil.client;

import com.norraria.stoneanvil.content.StoneAnvilEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class StoneAnvilRenderer implements BlockEntityRenderer<StoneAnvilEntity> {

    @SuppressWarnings("unused")
    public StoneAnvilRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void m_6922_(StoneAnvilEntity tile, float delta, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // The buffer is fetched from the client instance on every call instead of using the buffer
        // parameter.
        MultiBufferSource.BufferSource itemBuffer = Minecraft.m_91087_().m_91269_().m_110104_();
        
        if (!tile.getItem().m_41619_()) {
            ms.m_85836_();
            // Offsets are in block units: 0.5 centres the item on x, 0.75 equals the height of the
            // anvil's collision shape, and 0.3125 is 5/16 along z.
            ms.m_85837_(0.5, 0.75, 0.3125);
            // lay the item flat: 90 degrees around the X axis
            ms.m_85845_(Vector3f.f_122223_.m_122270_(1.5707964F));
            // The light and overlay values passed to this method are forwarded, so the item is lit
            // the same way as the block it sits on.
            Minecraft.m_91087_().m_91291_().m_174269_(tile.getItem(), ItemTransforms.TransformType.GROUND, light, overlay, ms, itemBuffer, 0);
            ms.m_85849_();
        }
    }

}
