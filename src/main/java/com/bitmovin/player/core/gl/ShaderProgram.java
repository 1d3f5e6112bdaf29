/*
 * Links the given compiled shaders into a GLES 2 program and keeps its id. A creation failure
 * throws at once. A link failure logs the info log, deletes the program and then throws. A
 * constructed object therefore always holds a linked program id.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

import lt.Logger;
import lt.LoggerFactory;

public class ShaderProgram {
    private static final Logger LOG = LoggerFactory.getLogger(ShaderProgram.class);

    private int glProgramId;

    public ShaderProgram(Shader... shaders) {
        glProgramId = GLES20.glCreateProgram();

        // glCreateProgram returns 0 on failure, for example when no GL context is current.
        if (glProgramId == 0)
            throw new RuntimeException("failed creating program");

        for (Shader shader : shaders)
            GLES20.glAttachShader(glProgramId, shader.getShaderId());

        GLES20.glLinkProgram(glProgramId);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(glProgramId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            LOG.error("Could not link program: " + GLES20.glGetProgramInfoLog(glProgramId));
            GLES20.glDeleteProgram(glProgramId);
            throw new RuntimeException("failed creating program");
        }
    }

    public int getProgramId() {
        return glProgramId;
    }

}
