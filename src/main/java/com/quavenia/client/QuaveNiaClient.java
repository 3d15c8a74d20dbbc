/*
 * Client entry point that binds MimicRenderer to the mimic entity type and registers the
 * MimicModelLayers.MIMIC layer, built from MimicModel.getTexturedModelData. The renderer's
 * constructor bakes that layer, so it must be registered here.
 */
package com.quavenia.client;

import com.quavenia.client.model.MimicModel;
import com.quavenia.client.renderer.MimicModelLayers;
import com.quavenia.client.renderer.MimicRenderer;
import com.quavenia.init.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class QuaveNiaClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.MIMIC, MimicRenderer::new);
		EntityModelLayerRegistry.registerModelLayer(MimicModelLayers.MIMIC, MimicModel::getTexturedModelData);
	}
}
