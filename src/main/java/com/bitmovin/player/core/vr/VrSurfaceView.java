/*
 * GLSurfaceView that draws through a GlVrRenderer and gives out a Surface built on the
 * SurfaceTexture the renderer reports. configure selects OpenGL ES 2, keeps the EGL context across
 * pauses, links the renderer back to this view and installs it. When onSurfaceTextureReady runs,
 * the texture is wrapped in a new Surface and passed to the listener if one is set.
 */
package com.bitmovin.player.core.vr;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.VrRenderer;

public class VrSurfaceView extends GLSurfaceView implements VrView {
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);
    }

    private GlVrRenderer renderer;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private SurfaceListener surfaceListener;

    public VrSurfaceView(Context context, Player player) {
        super(context);
        configure(player);
    }

    private void configure(Player player) {
        // The client version has to be set before setRenderer, as GLSurfaceView requires.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        this.renderer = new GlVrRenderer(player);
        this.renderer.setVrView(this);
        setRenderer(renderer);
    }

    @Override
    public void onSurfaceTextureReady(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        // Each call creates a new Surface and replaces the stored one.
        surface = new Surface(this.surfaceTexture);
        // A listener set later is not told about a surface that already exists.
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(surface);
        }
    }

    public VrRenderer getVrController() {
        return renderer;
    }

    public void setPlayer(Player player) {
        renderer.setPlayer(player);
    }

    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }
}
