/*
 * Compiles one GLES 2 shader from source. When the device supports high float precision for that
 * shader type, mediump qualifiers are first upgraded to highp. A failed compile deletes the shader
 * and throws with the driver's log. On success the id is kept for attaching to a program.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class Shader {

    private int shaderType;
    private int shaderId;

    public Shader(int shaderType, String shaderSource) {
        this.shaderType = shaderType;

        shaderSource = applyHighpPrecision(shaderType, shaderSource);
        shaderId = GLES20.glCreateShader(shaderType);

        GLES20.glShaderSource(shaderId, shaderSource);
        GLES20.glCompileShader(shaderId);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            // Read the log before the shader object is deleted
            String infoLog = GLES20.glGetShaderInfoLog(shaderId);
            GLES20.glDeleteShader(shaderId);
            throw new RuntimeException("Could not compile shader " + shaderType + ": "
                + infoLog);
        }
    }

    // Upgrades mediump to highp when the device reports usable high float precision.
    public static String applyHighpPrecision(int shaderType, String shaderSource) {
        int[] range = new int[2];
        int[] precision = new int[1];
        GLES20.glGetShaderPrecisionFormat(shaderType, GLES20.GL_HIGH_FLOAT, range, 0, precision, 0);
        // Zero precision bits or a zero range means high float is unsupported for this stage, so
        // the source is left unchanged.
        if (precision[0] == 0 || range[0] == 0 || range[1] == 0) {
            return shaderSource;
        }

        // Every occurrence is replaced, including ones inside comments or longer words, since the
        // pattern has no boundaries.
        return shaderSource.replaceAll("mediump", "highp");
    }

    public int getShaderId() {
        return shaderId;
    }
}
