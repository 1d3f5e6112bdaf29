/*
 * Looks up a uniform's location once and writes values according to its declared type. setFloat
 * spreads a single float across the type, while setFloatArray passes an array straight through to
 * the matching vector or matrix call.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class Uniform {
    public enum UniformType {
        U1i, U1f, U2fv, U1fv, UMatrix4fv;
    }

    private int location;
    private UniformType type;

    public Uniform(String name, UniformType type, int glProgramId) {
        this.type = type;
        // A name missing from the program gives location -1. GL silently ignores uniform calls
        // made with that location.
        location = GLES20.glGetUniformLocation(glProgramId, name);
    }

    public void setFloat(float value) {
        switch (type) {
            case U1i:
                // The float is truncated, so 2.9 sets 2.
                GLES20.glUniform1i(location, (int)value);
                break;
            case U1f:
                GLES20.glUniform1f(location, value);
                break;
            case U2fv:
                GLES20.glUniform2fv(location, 1, new float[] { value, value }, 0);
                break;
            case UMatrix4fv:
                // A value of 1 yields the identity matrix. A value of 2 scales all four diagonal
                // entries, including the w component.
                GLES20.glUniformMatrix4fv(location, 1, false, new float[] {
                        value, 0f, 0f, 0f,
                        0f, value, 0f, 0f,
                        0f, 0f, value, 0f,
                        0f, 0f, 0f, value }, 0);
                break;
            default:
        }
    }

    public void setFloatArray(float[] value) {
        switch (type) {
            case U2fv:
                GLES20.glUniform2fv(location, 1, value, 0);
                break;
            case UMatrix4fv:
                GLES20.glUniformMatrix4fv(location, 1, false, value, 0);
                break;
            case U1fv:
                GLES20.glUniform1fv(location, 1, value, 0);
                break;
            default:
        }
    }
}
