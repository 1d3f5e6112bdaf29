/*
 * Draws 360° video from an external GL texture onto a full-screen quad, once per eye. When the
 * surface is created, the renderer compiles the shaders, uploads the quad's vertex and index data,
 * creates the video texture and passes its SurfaceTexture to the listener. When the surface
 * changes, it records the viewport size. Each frame it reports elapsed seconds to the update
 * callbacks, combines the player's viewing direction and a 90° perspective into one inverse
 * matrix, takes the newest video frame if one is ready, and draws eye 0, plus eye 1 in stereo. The
 * shaders turn each pixel into a view direction and sample the equirectangular frame at that
 * direction's longitude and latitude.
 */
package com.bitmovin.player.core.vr;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.gl.ExternalTexture;
import com.bitmovin.player.core.gl.Shader;
import com.bitmovin.player.core.gl.ShaderProgram;
import com.bitmovin.player.core.gl.Uniform;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class GlVrRenderer implements GLSurfaceView.Renderer, VrRenderer {

    /**
     * Used when there is no player or the player reports no direction. With zero pitch, roll and
     * yaw, the screen centre looks down the negative z axis, and the fragment shader maps that
     * direction to texture coordinate (0, 0.5) for single-eye content.
     */
    private static final ViewingDirection DEFAULT_VIEWING_DIRECTION = new ViewingDirection(0, 0, 0);
    /**
     * Corners of a quad spanning all of normalized device coordinates, two floats per vertex.
     * While the distortion coefficients are zero, the vertex shader leaves them in place, so the
     * quad fills the viewport.
     */
    private static float VERTEX_COORDS[] = {
            -1, -1, // Bottom-left.
            +1, -1, // Bottom-right.
            +1, +1, // Top-right.
            -1, +1, // Top-left.
    };
    /**
     * Indices into the four corners above, drawn as two triangles (six indices) by glDrawElements
     * in drawEye.
     */
    private static short QUAD_INDICES[] = {
            0, 1, 2, // Bottom-right triangle.
            0, 2, 3, // Top-left triangle.
    };

    /**
     * Wall-clock time of the current frame and the gap since the previous one, both in
     * milliseconds, set at the start of onDrawFrame.
     */
    private long frameTimeMillis;
    private long deltaTimeMillis;

    /**
     * Receives the video texture's SurfaceTexture when onSurfaceCreated makes it, so it must be
     * set before that call to get it.
     */
    private VrView listener;

    private Player player;

    /**
     * Supplies the VR content type on each draw; when null, drawEye treats the content as
     * single-eye.
     */
    @Nullable
    private SourceConfig sourceConfig;

    /**
     * A set, so adding the same callback twice registers it once; each one is called with the
     * frame delta in seconds at the start of every onDrawFrame.
     */
    private Set<VrRenderer.UpdateCallback> updateCallbacks;

    /**
     * These GL objects are created in onSurfaceCreated, which GLSurfaceView calls on its GL thread
     * before any onDrawFrame; they are only usable on that thread.
     */
    private ExternalTexture videoFrameTexture;
    private ShaderProgram shaderProgram;

    /**
     * Direct, native-order buffers holding the quad data on the Java side, read by glBufferData
     * when onSurfaceCreated uploads them to GL buffers.
     */
    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;

    /**
     * Names of the GL buffers generated in onSurfaceCreated and bound again on each drawEye call.
     */
    private int vertexBufferId;
    private int indexBufferId;

    private int positionAttributeLocation;

    /**
     * Handles to the shader uniforms, looked up by name from the linked program in
     * onSurfaceCreated and written on every drawEye call.
     */
    private Uniform eyeUniform;
    private Uniform samplerUniform;
    private Uniform projInverseUniform;
    private Uniform contentTypeUniform;
    private Uniform distortionCoefficientsUniform;
    private Uniform distortionMaxFovSquaredUniform;
    private Uniform distortionFovOffsetUniform;
    private Uniform distortionFovScaleUniform;

    /**
     * Twelve lens-distortion coefficients, the length of the vertex shader's
     * uDistortionCoefficients array. With all of them zero, the shader's DistortionFactor returns
     * 1 and the image stays undistorted.
     */
    private float[] distortionCoefficients = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Upper bound for the squared radius fed to the distortion polynomial; the shader clamps
     * larger radii to this value.
     */
    private float distortionMaxFovSquared = 1;

    /**
     * Per-eye offset, indexed by eye number 0 or 1, and a shared scale. The shader uses them to
     * move unit-square positions into tangent-angle space and back, and while the coefficients are
     * zero they cancel out.
     */
    private float[][] fovOffsets = {{1, 1}, {1, 1}};
    private float[] fovScales = {1, 1};

    /**
     * Full surface size in pixels from onSurfaceChanged; in stereo, each eye gets half the width.
     */
    private int viewportWidth;
    private int viewportHeight;

    /**
     * Only fills the Java-side buffers; the GL objects that read them are created later in
     * onSurfaceCreated.
     */
    public GlVrRenderer(Player player) {
        this.player = player;
        this.updateCallbacks = new HashSet<>();

        // Four bytes per float, in native byte order so GL reads the values as written.
        vertexBuffer =
                ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        // Rewinding to 0 after put makes glBufferData read from the first element rather than from
        // the end of the data.
        vertexBuffer.put(VERTEX_COORDS).position(0);
        indexBuffer =
                ByteBuffer.allocateDirect(QUAD_INDICES.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asShortBuffer();
        indexBuffer.put(QUAD_INDICES).position(0);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setListener(VrView listener) {
        this.listener = listener;
    }

    @Override
    public void addUpdateCallback(VrRenderer.UpdateCallback updateCallback) {
        this.updateCallbacks.add(updateCallback);
    }

    @Override
    public void setSourceConfig(@Nullable SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    @Override
    public void removeUpdateCallback(VrRenderer.UpdateCallback updateCallback) {
        this.updateCallbacks.remove(updateCallback);
    }

    /**
     * Falls back to the default direction when there is no player or it reports no direction, so
     * the matrix math in onDrawFrame always has angles to use.
     */
    private ViewingDirection currentViewingDirection() {
        return player != null && player.getVr().getViewingDirection() != null ? player.getVr().getViewingDirection() : DEFAULT_VIEWING_DIRECTION;
    }

    /**
     * Draws the quad for one eye (0 on the left half, 1 on the right) with all uniforms set for
     * that eye. It relies on the program, buffers and texture from onSurfaceCreated and on the
     * size from onSurfaceChanged.
     */
    private void drawEye(int eye, float[] eyeProjection) {
        GLES20.glUseProgram(shaderProgram.getProgramId());

        // The sampler uniform below is set to 0 to match texture unit 0 selected here; a
        // SurfaceTexture-backed texture must be bound to the external OES target.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoFrameTexture.getTextureId());

        vertexBuffer.position(0);
        // With a vertex buffer bound, the last argument of glVertexAttribPointer is a byte offset
        // into it rather than a client pointer; each vertex is two tightly packed floats.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        GLES20.glVertexAttribPointer(positionAttributeLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(positionAttributeLocation);

        // Eye and content type go in as floats because the shader compares uEye and uContentType
        // as floats.
        eyeUniform.setFloat(eye);
        samplerUniform.setFloat(0);

        // A missing source config and a missing content type both fall back to Single; Single, Sbs
        // and Tab map to the codes 0, 1 and 2 that the fragment shader tests.
        VrContentType contentType;
        if (sourceConfig != null) {
            contentType = sourceConfig.getVrConfig().getVrContentType();
        } else {
            contentType = null;
        }
        if (contentType == null) {
            contentType = VrContentType.Single;
        }
        switch (contentType) {
            case Single:
                contentTypeUniform.setFloat(0);
                break;
            case Sbs:
                contentTypeUniform.setFloat(1);
                break;
            case Tab:
                contentTypeUniform.setFloat(2);
                break;
        }

        // Both eyes get the same inverse matrix; only uEye and the per-eye distortion offset
        // differ between the two calls.
        projInverseUniform.setFloatArray(eyeProjection);
        distortionCoefficientsUniform.setFloatArray(distortionCoefficients);
        distortionMaxFovSquaredUniform.setFloat(distortionMaxFovSquared);
        distortionFovOffsetUniform.setFloatArray(fovOffsets[eye]);
        distortionFovScaleUniform.setFloatArray(fovScales);

        // Example: at 1920x1080 in stereo, eye 0 starts at x 0 and eye 1 at x 960, each 960 wide;
        // with stereo off, eye 0 gets the full 1920. Integer division drops an odd pixel, so a
        // width of 1921 gives 960 per eye.
        GLES20.glViewport(eye * viewportWidth / 2, 0, viewportWidth / (player.getVr().isStereo() ? 2 : 1), viewportHeight);
        // Six unsigned-short indices starting at byte offset 0 of the bound index buffer, which
        // cover both triangles of the quad.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, 0);
    }

    /**
     * Zero means no frame has been drawn yet; the first frame then reports a delta of 0 instead of
     * the whole time since the epoch.
     */
    private long previousFrameTimeMillis;

    @Override
    public void onDrawFrame(GL10 gl) {
        // Example: frames at T and T+16 ms give the callbacks 0.0 and then 0.016 seconds.
        frameTimeMillis = System.currentTimeMillis();
        if (previousFrameTimeMillis == 0) {
            previousFrameTimeMillis = frameTimeMillis;
        }
        deltaTimeMillis = frameTimeMillis - previousFrameTimeMillis;
        previousFrameTimeMillis = frameTimeMillis;

        // The direction is read after this loop, so any change a callback makes to the viewing
        // direction shows up in this same frame.
        for (VrRenderer.UpdateCallback cb : this.updateCallbacks) {
            cb.update(deltaTimeMillis / 1000.0);
        }

        // Rebuilt every frame, so a new viewport size or stereo setting takes effect on the next
        // draw.
        float[] projection = new float[16];
        Matrix.setIdentityM(projection, 0);
        // The vertical field of view is 90°, with the aspect ratio taken from one eye's viewport
        // size. Only the inverse of this matrix is used, to turn screen positions back into view
        // directions.
        Matrix.perspectiveM(projection, 0, 90, (float) (viewportWidth / (player.getVr().isStereo() ? 2 : 1)) / (float) viewportHeight, 0.1f, 10f);

        // Separate rotations, in degrees, about the y axis for yaw, the x axis for pitch and the z
        // axis for roll.
        float[] viewingDirectionMatrixPitch = new float[16];
        Matrix.setIdentityM(viewingDirectionMatrixPitch, 0);
        float[] viewingDirectionMatrixYaw = new float[16];
        Matrix.setIdentityM(viewingDirectionMatrixYaw, 0);
        float[] viewingDirectionMatrixRoll = new float[16];
        Matrix.setIdentityM(viewingDirectionMatrixRoll, 0);

        ViewingDirection viewingDirection = currentViewingDirection();

        Matrix.rotateM(viewingDirectionMatrixYaw, 0, (float) viewingDirection.getYaw(), 0, 1, 0);
        Matrix.rotateM(viewingDirectionMatrixPitch, 0, (float) viewingDirection.getPitch(), 1, 0, 0);
        Matrix.rotateM(viewingDirectionMatrixRoll, 0, (float) viewingDirection.getRoll(), 0, 0, 1);

        float[] viewingDirectionMatrix = new float[16];
        Matrix.setIdentityM(viewingDirectionMatrix, 0);

        float[] pitchYawMatrix = new float[16];
        Matrix.setIdentityM(pitchYawMatrix, 0);

        // Combined as yaw × pitch × roll. Applied to a vector, roll acts first, then pitch, then
        // yaw, so yaw always turns about the fixed vertical axis.
        Matrix.multiplyMM(pitchYawMatrix, 0, viewingDirectionMatrixYaw, 0, viewingDirectionMatrixPitch, 0);
        Matrix.multiplyMM(viewingDirectionMatrix, 0, pitchYawMatrix, 0, viewingDirectionMatrixRoll, 0);

        float[] perspectiveInverseMatrix = new float[16];
        // Inverting the projection lets the vertex shader map a clip-space corner back to a
        // view-space point; putting the rotation in front turns that point into a rotated
        // direction.
        Matrix.invertM(perspectiveInverseMatrix, 0, projection, 0);
        float[] projInverse = new float[16];
        Matrix.multiplyMM(projInverse, 0, viewingDirectionMatrix, 0, perspectiveInverseMatrix, 0);

        // Only color is cleared; depth testing is off, so no depth clear is needed.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Takes a new decoded frame only when one has arrived; otherwise the texture is left as is
        // and drawn again.
        if (videoFrameTexture.isFrameAvailable()) {
            videoFrameTexture.updateFrame();
        }

        // Eye 0 is always drawn; eye 1 is drawn only in stereo, matching the half-width viewports
        // set in drawEye.
        drawEye(0, projInverse);
        if (player.getVr().isStereo()) {
            drawEye(1, projInverse);
        }
    }

    /**
     * Stores the size that drawEye and the projection's aspect ratio read on later frames; the
     * full-surface viewport set here is replaced per eye in drawEye.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Builds every GL object the draw path uses, then hands the video texture's SurfaceTexture to
     * the listener.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Clears to opaque green; depth testing is off because only one flat quad is drawn, with
        // no overlap to resolve.
        GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
        GLES20.glClearDepthf(1.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // Vertex shader: places each quad corner, optionally bends it with a lens-distortion
        // polynomial, then maps the clip position through uProjInverse to a view direction for the
        // fragment stage. DistortionFactor evaluates 1 + c0·r² + c1·r⁴ + … + c11·r²⁴ by Horner's
        // rule, with r² capped at uDistortionMaxFovSquared. Distort converts the point to a unit
        // square, then to tangent-angle space, scales it by that factor and converts it back.
        // Example: corner (1, 1) with zero coefficients gets factor 1 and stays at (1, 1).
        String vertex = "precision mediump float;\n" +
                "\n" +
                "attribute vec2 aVertexPosition;\n" +
                "uniform mat4 uProjInverse;\n" +
                "varying vec3 vDirection;\n" +

                "\n" +

                "uniform float uDistortionCoefficients[12];\n" +
                "uniform float uDistortionMaxFovSquared;\n" +
                "uniform vec2 uDistortionFovOffset;\n" +
                "uniform vec2 uDistortionFovScale;\n" +

                "\n" +

                "float DistortionFactor(float rSquared) {\n" +
                "    float ret = 0.0;\n" +
                "    rSquared = min(uDistortionMaxFovSquared, rSquared);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[11]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[10]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[9]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[8]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[7]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[6]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[5]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[4]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[3]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[2]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[1]);\n" +
                "    ret = rSquared * (ret + uDistortionCoefficients[0]);\n" +
                "    return ret + 1.0;\n" +
                "}\n" +

                "\n" +

                "vec4 Distort(vec4 point) {\n" +
                "    vec3 pointNdc = point.xyz / point.w;\n" +
                "    vec2 pointUnitSquare = (pointNdc.xy + vec2(1.0)) / 2.0;\n" +
                "    vec2 pointTanAngle = pointUnitSquare * uDistortionFovScale - uDistortionFovOffset;\n" +
                "    float radiusSquared = dot(pointTanAngle, pointTanAngle);\n" +
                "    float distortionFactor = DistortionFactor(radiusSquared);\n" +
                "    vec2 distortedPointTanAngle = pointTanAngle * distortionFactor;\n" +
                "    vec2 distortedPointUnitSquare = (distortedPointTanAngle + uDistortionFovOffset)\n" +
                "        / uDistortionFovScale;\n" +
                "    vec3 distortedPointNdc = vec3(distortedPointUnitSquare * 2.0 - vec2(1.0), pointNdc.z);\n" +
                "    return vec4(distortedPointNdc, 1.0) * point.w;\n" +
                "}\n" +

                "\n" +

                "void main(void) {\n" +
                "  gl_Position = Distort(vec4(aVertexPosition, 1.0, 1.0));\n" +
                "  vec4 projective_direction = uProjInverse * gl_Position;\n" +
                "  vDirection = projective_direction.xyz / projective_direction.w;\n" +
                " }";

        // Fragment shader: turns the interpolated direction into longitude theta = atan(x, -z) and
        // latitude phi = atan(-y, horizontal length), then samples the equirectangular frame.
        // Single-eye content uses u = theta/2π mod 1 and v = phi/π + 0.5. TAB halves v, so eye 0
        // reads 0.5–1 and eye 1 reads 0–0.5. SBS divides theta by 4π and adds uEye/2, so eye 1
        // reads the right half. The near-axis checks snap very small components to exact angles.
        String fragment = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "\n" +
                "#define PI 3.1415926535897932384626433832795\n" +
                "#define TwoPI 6.283185307179586476925286766559\n" +
                "#define FourPI 12.566370614359172953850573533118\n" +
                "\n" +
                "varying vec3 vDirection;\n" +
                "uniform float uEye;\n" +
                "uniform float uContentType;\n" +
                "uniform samplerExternalOES uSampler;\n" +
                "\n" +
                "vec4 directionToColor(vec3 direction, float uEye, float uContentType) {\n" +
                "  float theta = atan(direction.x, direction.z * -1.0);\n" +
                "  float phi = atan(direction.y * -1.0, length(direction.xz));\n" +
                "  if (abs(direction.x) < 1e-4 * abs(direction.z)) {\n" +
                "    theta = 0.5*PI * (1.0 - sign(direction.z * -1.0));\n" + // For exact +/-PI
                "  }\n" +
                "  if (abs(direction.y) < 1e-4 * length(direction.xz)) {\n" +
                "    phi = 0.0;\n" + // For exact Zenith or Nadir.
                "  }\n" +
                "  if (uContentType == 1.) {\n" + // SBS
                "    return texture2D(uSampler, vec2((mod((theta / FourPI) + TwoPI, 1.0) - 0.0333333333333) + (uEye / 2.), phi / PI + 0.5));\n" +
                "  } else if (uContentType == 2.) {\n" + // TAB
                "    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), ((phi / PI + 0.5) + (1. - uEye))/ 2.));\n" +
                "  } else {\n" + // Default to single eye
                "    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), phi / PI + 0.5));\n" +
                "  }\n" +
                "}\n" +
                "void main(void) {\n" +
                "  gl_FragColor = directionToColor(vDirection, uEye, uContentType);\n" +
                "}";

        // Compiles and links the two shaders, then looks up the position attribute and each
        // uniform by the exact names used in the source strings above, so a name changed on only
        // one side breaks the lookup.
        Shader vertexShader = new Shader(GLES20.GL_VERTEX_SHADER, vertex);
        Shader fragmentShader = new Shader(GLES20.GL_FRAGMENT_SHADER, fragment);
        shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
        positionAttributeLocation = GLES20.glGetAttribLocation(shaderProgram.getProgramId(), "aVertexPosition");

        eyeUniform = new Uniform("uEye", Uniform.UniformType.U1f, shaderProgram.getProgramId());
        samplerUniform = new Uniform("uSampler", Uniform.UniformType.U1i, shaderProgram.getProgramId());
        projInverseUniform = new Uniform("uProjInverse", Uniform.UniformType.UMatrix4fv, shaderProgram.getProgramId());
        contentTypeUniform = new Uniform("uContentType", Uniform.UniformType.U1f, shaderProgram.getProgramId());
        distortionCoefficientsUniform = new Uniform("uDistortionCoefficients", Uniform.UniformType.U1fv, shaderProgram.getProgramId());
        distortionMaxFovSquaredUniform = new Uniform("uDistortionMaxFovSquared", Uniform.UniformType.U1f, shaderProgram.getProgramId());
        distortionFovOffsetUniform = new Uniform("uDistortionFovOffset", Uniform.UniformType.U2fv, shaderProgram.getProgramId());
        distortionFovScaleUniform = new Uniform("uDistortionFovScale", Uniform.UniformType.U2fv, shaderProgram.getProgramId());

        // Two buffer names from one call: the first holds the four vertices (8 floats, 32 bytes)
        // and the second the six indices (12 bytes).
        int[] ids = new int[2];
        GLES20.glGenBuffers(2, ids, 0);
        vertexBufferId = ids[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        GLES20.glBufferData(
                GLES20.GL_ARRAY_BUFFER,
                VERTEX_COORDS.length * 4, // number of bytes
                vertexBuffer,
                GLES20.GL_STATIC_DRAW);
        indexBufferId = ids[1];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, indexBufferId);
        GLES20.glBufferData(
                GLES20.GL_ARRAY_BUFFER,
                QUAD_INDICES.length * 2, // number of bytes
                indexBuffer,
                GLES20.GL_STATIC_DRAW);

        // The SurfaceTexture goes to the listener only if one is set at this moment; a listener
        // set later does not get this texture unless the surface is created again.
        videoFrameTexture = new ExternalTexture();
        if (listener != null) {
            listener.onSurfaceTextureCreated(videoFrameTexture.getSurfaceTexture());
        }
    }
}
