/*
 * Keeps the current VR renderer tied to the active source and to the orientation controller for as
 * long as the binder lives. The constructor sets everything up at once: the controller gets the
 * source provider, a playlist-transition handler is registered, the active source's config is
 * applied, and the binder watches the renderer holder for swaps. Each frame update from the
 * attached renderer reaches the controller through updateCallback. dispose reverses these steps,
 * and the disposed flag stops forwarding afterwards.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.vr2.VrController;
import com.bitmovin.player.core.source.SourceProvider;

import kotlin.jvm.functions.Function2;

import vn.c0_2;

public final class VrRendererBinder implements Disposable2 {
    private final EventEmitter3 eventEmitter;
    private final SourceProvider sourceProvider;
    private final VrController orientationHandler;
    private final VrApi vrApi;
    private final VrRendererHolder vrRendererHolder;
    /**
     * One instance, built once, so the same reference can be removed from a renderer that was
     * earlier given it.
     */
    private final VrRenderer.UpdateCallback updateCallback;
    /**
     * Set only at the end of dispose and checked on each renderer update.
     */
    private boolean disposed;

    public VrRendererBinder(
        EventEmitter3 eventEmitter,
        SourceProvider sourceProvider,
        VrController orientationHandler,
        VrApi vrApi,
        VrRendererHolder vrRendererHolder
    ) {
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.orientationHandler = orientationHandler;
        this.vrApi = vrApi;
        this.vrRendererHolder = vrRendererHolder;
        this.updateCallback = deltaTime -> onOrientationUpdate(VrRendererBinder.this, deltaTime);

        // Each call uses getActiveSource() and not the nullable variant, so a source must already
        // be active when the binder is built.
        orientationHandler.setSource(sourceProvider);
        eventEmitter.on(c0_2.a(PlayerEvent.PlaylistTransition.class), new PlaylistTransitionOnHandler(VrRendererBinder.this));
        applySourceConfig(sourceProvider.getActiveSource().getConfig());
        // The renderer-change listener is set before the callback is attached to the current
        // renderer.
        vrRendererHolder.setOnRendererChanged(new VrRendererUpdateHandler(VrRendererBinder.this));
        VrRenderer renderer = vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.addUpdateCallback(updateCallback);
        }
    }

    private final void handlePlaylistTransition(PlayerEvent.PlaylistTransition event) {
        applySourceConfig(event.getTo().getConfig());
    }

    /**
     * The renderer may be absent, but stereo is still pushed to vrApi, so the API state follows
     * each source even without a renderer.
     */
    private final void applySourceConfig(SourceConfig sourceConfig) {
        VrRenderer it = vrRendererHolder.getRenderer();
        if (it != null) {
            it.setSourceConfig(sourceConfig);
        }
        vrApi.setStereo(sourceConfig.getVrConfig().isStereo());
    }

    /**
     * Either argument may be null. The old renderer loses its config and the callback; the new one
     * gets the active source's config, or null when no source is active, and then the callback.
     */
    private final void replaceVrRenderer(VrRenderer oldRenderer, VrRenderer newRenderer) {
        if (oldRenderer != null) {
            oldRenderer.setSourceConfig(null);
        }
        if (oldRenderer != null) {
            oldRenderer.removeUpdateCallback(updateCallback);
        }
        if (newRenderer != null) {
            Source source = sourceProvider.getActiveSourceOrNull();
            newRenderer.setSourceConfig(source != null ? source.getConfig() : null);
        }
        if (newRenderer != null) {
            newRenderer.addUpdateCallback(updateCallback);
        }
    }

    // Forwards renderer updates to the orientation handler until disposed
    private static final void onOrientationUpdate(VrRendererBinder this$0, double deltaTime) {
        if (this$0.disposed) {
            return;
        }
        this$0.orientationHandler.update(deltaTime);
    }

    public static final void onPlaylistTransition(VrRendererBinder vrRendererBinder, PlayerEvent.PlaylistTransition playlistTransition) {
        vrRendererBinder.handlePlaylistTransition(playlistTransition);
    }

    public static final void updateVrRenderer(VrRendererBinder vrRendererBinder, VrRenderer oldRenderer, VrRenderer newRenderer) {
        vrRendererBinder.replaceVrRenderer(oldRenderer, newRenderer);
    }

    @Override
    public void dispose() {
        // Detaching the change listener first stops a renderer swap during teardown from attaching
        // the callback again.
        vrRendererHolder.setOnRendererChanged((Function2) null);
        VrRenderer renderer = vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.removeUpdateCallback(updateCallback);
        }
        VrRenderer renderer2 = vrRendererHolder.getRenderer();
        if (renderer2 != null) {
            renderer2.setSourceConfig(null);
        }
        // A new handler instance is passed to off; it wraps this same binder, matching the one
        // registered in the constructor.
        eventEmitter.off(new PlaylistTransitionOffHandler(this));
        orientationHandler.setSource(null);
        // Set last; any renderer update still arriving after this point returns without reaching
        // the controller.
        this.disposed = true;
    }
}
