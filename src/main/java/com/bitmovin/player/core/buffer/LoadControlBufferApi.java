/*
 * Reports how many seconds of buffered video or audio lie ahead of or behind the playhead for one
 * source, together with the target the load control holds for that direction. getLevel picks the
 * direction, and the forward or backward helper takes the video or audio time range from the
 * store's buffer state. aheadOfPlayhead or behindPlayhead then subtracts against the playhead and
 * clamps the result at zero. The store's playhead is used only while this instance's sourceId is
 * the active source; otherwise the playhead counts as 0.0.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.exoplayer.BufferLoadControl;
import com.bitmovin.player.core.state.StateStore;

public final class LoadControlBufferApi implements BufferLevelProvider {
    private final String sourceId;
    private final StateStore store;
    private final BufferLoadControl loadControl;

    public LoadControlBufferApi(
        String sourceId,
        StateStore store,
        BufferLoadControl loadControl
    ) {
        vn.k_2.f(sourceId, "sourceId");
        vn.k_2.f(store, "store");
        vn.k_2.f(loadControl, "loadControl");
        this.sourceId = sourceId;
        this.store = store;
        this.loadControl = loadControl;
    }

    private BufferTimeRange getVideoLevelInfo() {
        return (BufferTimeRange)store.getBufferState().getVideoBuffer().getValue();
    }

    private BufferTimeRange getAudioLevelInfo() {
        return (BufferTimeRange)store.getBufferState().getAudioBuffer().getValue();
    }

    private double getPlayheadPosition() {
        // While another source is active the playhead is taken as 0.0, so the forward level of an
        // inactive source equals its buffer end.
        return getIsSourceActive() ? ((Number)store.getPlaybackState().getPlayhead().getValue()).doubleValue() : 0.0;
    }

    private double aheadOfPlayhead(Double bufferEnd) {
        double res = 0.0;
        if (bufferEnd != null) {
            // Example: a buffer end of 30.0 with the playhead at 12.5 gives 17.5 seconds ahead. A
            // null end means no buffered range and leaves the result at 0.0.
            res = bufferEnd-getPlayheadPosition();
            // An end that lies behind the playhead, such as 10.0 against 12.5, would give -2.5 and
            // is clamped to 0.0.
            if (res<0) res= 0.0;
        }
        return res;
    }

    private double behindPlayhead(Double bufferStart) {
        double res = 0.0;
        if (bufferStart != null) {
            // Example: the playhead at 12.5 with a buffer start of 4.0 gives 8.5 seconds kept
            // behind. A start past the playhead clamps to 0.0, and a null start gives 0.0.
            res = getPlayheadPosition()-bufferStart;
            if (res<0) res= 0.0;
        }
        return res;
    }

    private BufferLevel getForwardLevel(MediaType media) {
        final BufferTimeRange levelInfo;
        switch (media) {
            case Video:
                levelInfo = getVideoLevelInfo();
                break;
            case Audio:
                levelInfo = getAudioLevelInfo();
                break;
            default:
                // Only Video and Audio have buffer ranges here; any other MediaType throws instead
                // of returning a level.
                throw new gn.l_2();
        }
        double level = aheadOfPlayhead(levelInfo.getEnd());
        // The target comes from the load control, not from the store, so it is whatever forward
        // target the load control holds at this moment.
        double target = loadControl.getForwardTarget();
        return new BufferLevel(level, target, media, BufferType.ForwardDuration);
    }

    private BufferLevel getBackwardLevel(MediaType media) {
        final BufferTimeRange levelInfo;
        switch (media) {
            case Video:
                levelInfo = getVideoLevelInfo();
                break;
            case Audio:
                levelInfo = getAudioLevelInfo();
                break;
            default:
                throw new gn.l_2();
        }
        double level = behindPlayhead(levelInfo.getStart());
        double target = loadControl.getBackwardTarget();
        return new BufferLevel(level, target, media, BufferType.BackwardDuration);
    }

    private boolean getIsSourceActive() {
       // The result decides whether getPlayheadPosition reads the store's playhead or falls back
       // to 0.0.
       return vn.k_2.a(store.getPlaybackState().getActiveSourceId().getValue(), sourceId);
    }

    @Override
    public BufferLevel getLevel(BufferType type, MediaType media) {
        vn.k_2.f(type, "type");
        vn.k_2.f(media, "media");
        switch (type) {
            case ForwardDuration:
                return getForwardLevel(media);
            case BackwardDuration:
                return getBackwardLevel(media);
        }
        // Reached only for a BufferType that matches neither case above.
        throw new gn.l_2();
    }
}
