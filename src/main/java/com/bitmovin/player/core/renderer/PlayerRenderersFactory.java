/*
 * Extends the base renderers factory to customise three kinds of renderer. The video renderer
 * becomes a SurfaceWorkaroundVideoRenderer wired to the frame-rendered callback and the device
 * list. The metadata renderer reports each decoded item to a listener along with its position in
 * the renderer list. The text renderer gets a subtitle decoder factory that consults the
 * TTML-region predicate. The constructor stores these callbacks, and the overridden build methods
 * read them whenever they are asked for renderers.
 */
package com.bitmovin.player.core.renderer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import cd.l_2;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.core.metadata2.CallbackMetadataDecoderFactory;
import com.bitmovin.player.core.text.SubtitleDecoderFactory;

import dd.c_2;
import dd.e_2;
import dd.f_2;

import java.util.ArrayList;
import java.util.List;

import jc.k2_2;
import jc.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerRenderersFactory extends m_2 {
    private final List<DeviceDescription> devicesRequiringSurfaceWorkaround;
    private final Function3<dd.a_2, Double, Integer, Unit> metadataDecodedListener;
    private final Function0<Unit> onFrameRendered;
    private final Function0<Boolean> shouldApplyTtmlRegionWorkaround;

    /**
     * All arguments are checked for non-null before super runs. The wildcard-typed listener and
     * list are stored under narrower generic types through unchecked casts, and only the
     * references are kept; no copy is made.
     */
    public PlayerRenderersFactory(Context context, Function3<? super dd.a_2, ? super Double, ? super Integer, Unit> onMetadataDecodedListener, Function0<Unit> onFrameRenderedBlock, Function0<Boolean> shouldApplyTtmlRegionWorkaround, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onMetadataDecodedListener, "onMetadataDecodedListener");
        Intrinsics.checkNotNullParameter(onFrameRenderedBlock, "onFrameRenderedBlock");
        Intrinsics.checkNotNullParameter(shouldApplyTtmlRegionWorkaround, "shouldApplyTtmlRegionWorkaround");
        Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        super(context);
        this.metadataDecodedListener = (Function3<dd.a_2, Double, Integer, Unit>) onMetadataDecodedListener;
        this.onFrameRendered = onFrameRenderedBlock;
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        this.devicesRequiringSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
    }

    /**
     * Static accessor that the local metadata callback uses to reach the private listener field.
     */
    public static final Function3 getMetadataDecodedListener(PlayerRenderersFactory factory) {
        return factory.metadataDecodedListener;
    }

    @Override
    @VisibleForTesting
    public SurfaceWorkaroundVideoRenderer createMediaCodecVideoRenderer(Context context, l_2.b_2 codecAdapterFactory, cd.q_2 mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, oe.q_2 eventListener, int maxDroppedFramesToNotify) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(codecAdapterFactory, "codecAdapterFactory");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // Each call builds a new renderer that shares this factory's frame callback and device
        // list; the handler, the listener and the codec settings are passed through unchanged.
        return new SurfaceWorkaroundVideoRenderer(this.onFrameRendered, this.devicesRequiringSurfaceWorkaround, context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify);
    }

    @Override
    public void buildMetadataRenderers(final Context context, e_2 output, Looper outputLooper, int extensionRendererMode, ArrayList<k2_2> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(outputLooper, "outputLooper");
        Intrinsics.checkNotNullParameter(out, "out");
        // Index of the renderer added below, passed along with each decoded metadata.
        int size = out.size();
        // The local callback captures size and the enclosing factory. Its invoke unboxes the
        // second argument as a double and forwards the call to onMetadataDecoded.
        final class MetadataDecodedCallback extends Lambda implements Function2 {
            MetadataDecodedCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onMetadataDecoded((dd.a_2) obj, ((Number) obj2).doubleValue());
                return Unit.INSTANCE;
            }

            public final void onMetadataDecoded(dd.a_2 data, double d) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Calls the stored listener with the decoded data, the time value and the captured
                // index. For example, if out held 3 renderers before this build call, every
                // callback from this renderer reports index 3.
                PlayerRenderersFactory.getMetadataDecodedListener(PlayerRenderersFactory.this).invoke(data, Double.valueOf(d), Integer.valueOf(size));
            }
        }
        // Exactly one metadata renderer is appended, built with a CallbackMetadataDecoderFactory
        // that receives c_2.c together with the callback.
        out.add(new f_2(output, outputLooper, new CallbackMetadataDecoderFactory(c_2.c, new MetadataDecodedCallback())));
    }

    @Override
    public void buildTextRenderers(Context context, zd.l_2 output, Looper outputLooper, int extensionRendererMode, ArrayList<k2_2> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(outputLooper, "outputLooper");
        Intrinsics.checkNotNullParameter(out, "out");
        // Appends one subtitle renderer whose decoder factory receives the predicate itself rather
        // than its current value, so the workaround decision is made only when the predicate is
        // invoked.
        out.add(new zd.m_2(output, outputLooper, new SubtitleDecoderFactory(this.shouldApplyTtmlRegionWorkaround)));
    }
}
