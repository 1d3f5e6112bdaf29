/*
 * Video renderer that extends the base codec renderer in two ways. It reports every rendered
 * output buffer through a callback, and it also applies the output-surface workaround on any
 * device whose model or device name matches a configured entry. Both pieces of state are fixed at
 * construction. The workaround check first defers to the base class, then scans the configured
 * descriptions in order and stops at the first match.
 */
package com.bitmovin.player.core.renderer;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import cd.l_2;
import cd.q_2;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oe.g;

public final class SurfaceWorkaroundVideoRenderer extends g {
    private final List<DeviceDescription> devicesRequiringSurfaceWorkaround;
    private final Function0<Unit> onFrameRendered;

    /**
     * Only non-null checks happen here; all codec-related arguments go straight to the base
     * constructor, and the device list is kept by reference.
     */
    public SurfaceWorkaroundVideoRenderer(Function0<Unit> onFrameRenderedBlock, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround, Context context, l_2.b_2 codecAdapterFactory, q_2 mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, oe.q_2 eventListener, int maxDroppedFramesToNotify) {
        Intrinsics.checkNotNullParameter(onFrameRenderedBlock, "onFrameRenderedBlock");
        Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(codecAdapterFactory, "codecAdapterFactory");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        super(context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify);
        this.onFrameRendered = onFrameRenderedBlock;
        this.devicesRequiringSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
    }

    @Override
    @VisibleForTesting(otherwise = 4)
    public boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // If the base class already requires the workaround, the device list is not consulted at
        // all.
        if (super.codecNeedsSetOutputSurfaceWorkaround(name)) {
            return true;
        }
        // Also apply the workaround when the current device matches one of the configured devices.
        List<DeviceDescription> list = this.devicesRequiringSurfaceWorkaround;
        // A List is always a Collection, so this guard only skips an empty list, which falls
        // through to false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DeviceDescription deviceDescription = (DeviceDescription) it.next();
                // ModelName entries are compared with the model name and DeviceName entries with
                // the device name; any other subtype throws NoWhenBranchMatchedException.
                if (!(deviceDescription instanceof DeviceDescription.ModelName)) {
                    if (!(deviceDescription instanceof DeviceDescription.DeviceName)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String deviceName = EnvironmentUtil.getDeviceName();
                    // This is exact, case-sensitive String equality, so an entry whose name
                    // differs only in case never matches.
                    if (Intrinsics.areEqual(deviceName, ((DeviceDescription.DeviceName) deviceDescription).getName())) {
                        return true;
                    }
                } else {
                    String modelName = EnvironmentUtil.getModelName();
                    if (Intrinsics.areEqual(modelName, ((DeviceDescription.ModelName) deviceDescription).getName())) {
                        return true;
                    }
                }
            }
        }
        // Reached when the list is empty or when no entry matches.
        return false;
    }

    @Override
    public void renderOutputBuffer(l_2 codec, int index, long presentationTimeUs) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        super.renderOutputBuffer(codec, index, presentationTimeUs);
        // The callback runs once per rendered buffer, after the base render returns; if the base
        // call throws, the callback is skipped.
        this.onFrameRendered.invoke();
    }

    @Override
    @RequiresApi(21)
    public void renderOutputBufferV21(l_2 codec, int index, long presentationTimeUs, long releaseTimeNs) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        super.renderOutputBufferV21(codec, index, presentationTimeUs, releaseTimeNs);
        // Sends the same notification on the API 21 path, which carries a release time, so frames
        // are reported on either render path.
        this.onFrameRendered.invoke();
    }
}
