/*
 * Creates a GL external texture with linear filtering and edge clamping and wraps it in a
 * SurfaceTexture that producers render into. The frame callback only sets a flag. updateFrame
 * clears the flag, latches the newest image into the texture and copies its transform matrix.
 * Construction and updateFrame need a current GL context.
 */
package com.bitmovin.player.core.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.IntBuffer;

public class ExternalTexture implements SurfaceTexture.OnFrameAvailableListener {

    private int textureId;
    private SurfaceTexture surfaceTexture;
    private boolean frameAvailable;
    /**
     * Starts as identity and is overwritten on each updateFrame. Callers read it directly to map
     * texture coordinates.
     */
    public float[] transformMatrix = new float[16];

    public ExternalTexture() {
        IntBuffer buffer = IntBuffer.allocate(1);
        GLES20.glGenTextures(1, buffer);
        textureId = buffer.get(0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Matrix.setIdentityM(transformMatrix, 0);

        surfaceTexture = new SurfaceTexture(buffer.get(0));
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    public int getTextureId() {
        return textureId;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public boolean isFrameAvailable() {
        return frameAvailable;
    }

    public void updateFrame() {
        // The flag is cleared before latching, so a callback arriving after this point sets it
        // again.
        frameAvailable = false;
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
    }

}
