/*
 * Keeps a per-content file of track states in step with downloads. mergeTrackStates and
 * removeTrackStates only post work to the supplied Handler and return at once, so the file is read
 * and written on that handler's thread. Each posted task turns the download's stream keys into
 * persisted track keys by MIME type (createStreamKeys), reads the stored TrackState array with
 * TrackKeyDeserializers.DESERIALIZERS, changes the list and writes the whole array back. An
 * IOException while reading or writing is only printed, so the caller never learns that the file
 * was not updated.
 */
package com.bitmovin.player.core.offline4;

import android.os.Handler;

import com.bitmovin.player.core.download.OfflineFiles;
import com.bitmovin.player.core.download.TrackKeyDeserializers;
import com.bitmovin.player.core.factory.MimeType;
import com.bitmovin.player.core.persistence.Persistable;
import com.bitmovin.player.core.persistence.ProgressiveMarker;
import com.bitmovin.player.core.persistence.ThumbMarker;
import com.bitmovin.player.core.persistence.TrackState;
import com.bitmovin.player.core.persistence.TrackStateStore;
import com.bitmovin.player.core.trackkeys.DashTrackKey;
import com.bitmovin.player.core.trackkeys.HlsTrackKey;
import com.bitmovin.player.core.trackkeys.SmoothTrackKey;
import com.bitmovin.player.offline.OfflineContent;

import app.util.CollectionsKt__CollectionsKt;

import hn.CollectionsKt__IterablesKt;
import hn.CollectionsKt__MutableCollectionsKt;
import hn.EmptyList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import md.Download;
import md.StreamKey;

import un.Function1;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;
import vn.Lambda;

public final class DownloadTrackStateManager {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * An Android Handler runs posted Runnables one at a time on its Looper thread, so merge and
     * remove tasks posted here never overlap and run in posting order.
     */
    private final Handler handler;

    /**
     * Predicate for the remove path: true for a stored state whose payload is contained in keys,
     * so the check depends on the equals of the key objects.
     */
    static final class TrackStateKeyFilter extends Lambda<Boolean> implements Function1<TrackState, Boolean> {
        public final List<Persistable<?>> keys;

        public TrackStateKeyFilter(List<? extends Persistable<?>> list) {
            super(1);
            // The given list is stored as it is, not copied.
            this.keys = (List<Persistable<?>>) (List) list;
        }

        @Override
        public final Boolean invoke(TrackState trackState) {
            return Boolean.valueOf(this.keys.contains(trackState.getPayload()));
        }
    }

    /**
     * Predicate for the merge path: true for a stored state whose payload passes Intrinsics.a
     * against the payload of any incoming state.
     */
    static final class TrackStateKeyMatcher extends Lambda<Boolean> implements Function1<TrackState, Boolean> {
        public final List<TrackState> incoming;

        public TrackStateKeyMatcher(List<? extends TrackState> list) {
            super(1);
            this.incoming = (List<TrackState>) list;
        }

        @Override
        public final Boolean invoke(TrackState trackState) {
            Intrinsics.f(trackState, "trackState");
            List<TrackState> list = this.incoming;
            // An empty incoming list flags nothing, the same result as a loop that finds no match.
            if (!list.isEmpty()) {
                Iterator<TrackState> it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.a(trackState.getPayload(), it.next().getPayload())) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
    }

    public DownloadTrackStateManager(Handler handler2) {
        // The handler is checked here but used only later, inside the posted tasks.
        Intrinsics.f(handler2, "ioHandler");
        this.handler = handler2;
    }

    /**
     * Builds one TrackState per key from createStreamKeys, each tagged with download.b as its
     * version; for example, a DASH download with three stream keys gives three states with
     * DashTrackKey payloads, and an unrecognised MIME type gives an empty list.
     */
    private final List<TrackState> buildTrackStates(Download download) {
        List createStreamKeys = createStreamKeys(download);
        ArrayList<TrackState> arrayList = new ArrayList<>();
        Iterator it = createStreamKeys.iterator();
        while (it.hasNext()) {
            arrayList.add(new TrackState((Persistable) it.next(), download.b));
        }
        return arrayList;
    }

    /**
     * Static body of the merge task; it receives the manager explicitly because it runs from the
     * lambda posted in mergeTrackStates.
     */
    private static final void mergeTrackStatesOnIo(OfflineContent offlineContent, DownloadTrackStateManager downloadTrackStateManager, Download download) {
        Intrinsics.f(offlineContent, "$offlineContent");
        Intrinsics.f(downloadTrackStateManager, "this$0");
        Intrinsics.f(download, "$download");
        // The store is tied to the file that OfflineFiles.getTrackStateFile gives for this
        // content, so each content item has its own state file.
        TrackStateStore trackStateStore = new TrackStateStore(OfflineFiles.getTrackStateFile(offlineContent));
        List<TrackState> buildTrackStates = downloadTrackStateManager.buildTrackStates(download);
        try {
            // A copy of the shared deserializer array is passed as the varargs, so readTracks
            // cannot change DESERIALIZERS.
            TrackState[] readTracks = trackStateStore.readTracks(Arrays.copyOf(TrackKeyDeserializers.DESERIALIZERS, TrackKeyDeserializers.DESERIALIZERS.length));
            Intrinsics.e(readTracks, "trackStateFile.load(*Dow\u2026L_TRACK_KEY_DESERIALIZER)");
            List listOf = CollectionsKt__CollectionsKt.l(Arrays.copyOf(readTracks, readTracks.length));
            // Copied into an ArrayList because mergeTrackLists changes the list in place.
            List<TrackState> mutableList = new ArrayList<TrackState>(listOf);
            // With no incoming keys the stored states are kept unchanged; otherwise stored states
            // whose payload matches an incoming one are handed to F, and all incoming states are
            // appended.
            List<TrackState> mergeTrackLists = buildTrackStates.isEmpty() ? mutableList : downloadTrackStateManager.mergeTrackLists(mutableList, buildTrackStates);
            // Only when the download gives no keys are all stored states re-stamped with
            // download.b; in the merge case, only the appended states carry the new version.
            if (buildTrackStates.isEmpty()) {
                for (TrackState trackState : mergeTrackLists) {
                    trackState.setVersion(download.b);
                }
            }
            // The full resulting list is written as one array, so writeTracks receives every
            // state, not only the changed ones.
            TrackState[] trackStateArr = mergeTrackLists.toArray(new TrackState[0]);
            trackStateStore.writeTracks((TrackState[]) Arrays.copyOf(trackStateArr, trackStateArr.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static body of the remove task, posted from removeTrackStates.
     */
    private static final void removeTrackStatesOnIo(OfflineContent offlineContent, DownloadTrackStateManager downloadTrackStateManager, Download download) {
        Intrinsics.f(offlineContent, "$offlineContent");
        Intrinsics.f(downloadTrackStateManager, "this$0");
        Intrinsics.f(download, "$download");
        TrackStateStore trackStateStore = new TrackStateStore(OfflineFiles.getTrackStateFile(offlineContent));
        List createStreamKeys = downloadTrackStateManager.createStreamKeys(download);
        try {
            TrackState[] readTracks = trackStateStore.readTracks(Arrays.copyOf(TrackKeyDeserializers.DESERIALIZERS, TrackKeyDeserializers.DESERIALIZERS.length));
            Intrinsics.e(readTracks, "trackStateFile.load(*Dow\u2026L_TRACK_KEY_DESERIALIZER)");
            List mutableListOf = CollectionsKt__CollectionsKt.o(Arrays.copyOf(readTracks, readTracks.length));
            // No keys (an unrecognised MIME type or no stream keys) clears every stored state, so
            // the file is written back as an empty array.
            if (createStreamKeys.isEmpty()) {
                mutableListOf.clear();
            } else {
                // Otherwise the stored list goes to F with a predicate that flags each state whose
                // payload is among this download's keys.
                CollectionsKt__MutableCollectionsKt.F(mutableListOf, new TrackStateKeyFilter(createStreamKeys));
            }
            TrackState[] trackStateArr = (TrackState[]) mutableListOf.toArray(new TrackState[0]);
            trackStateStore.writeTracks((TrackState[]) Arrays.copyOf(trackStateArr, trackStateArr.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the first list in place and returns that same object. Example: with stored [A, B]
     * and incoming [B', C], where B' has B's payload, the matcher flags only B, then B' and C are
     * appended.
     */
    private final List<TrackState> mergeTrackLists(List<TrackState> list, List<? extends TrackState> list2) {
        CollectionsKt__MutableCollectionsKt.F(list, new TrackStateKeyMatcher(list2));
        list.addAll(list2);
        return list;
    }

    public final void removeTrackStates(OfflineContent offlineContent, Download download) {
        Intrinsics.f(offlineContent, "offlineContent");
        Intrinsics.f(download, "download");
        // The lambda captures offlineContent and download; they are read only when the task runs
        // on the handler thread.
        this.handler.post(() -> removeTrackStatesOnIo(offlineContent, this, download));
    }

    public final void mergeTrackStates(OfflineContent offlineContent, Download download) {
        Intrinsics.f(offlineContent, "offlineContent");
        Intrinsics.f(download, "download");
        // Returns before the merge happens, so a read of the state file straight after this call
        // may not see it.
        this.handler.post(() -> mergeTrackStatesOnIo(offlineContent, this, download));
    }

    // Maps the download's stream keys to persisted track keys, depending on its MIME type.
    private List createStreamKeys(Download download) {
        List list;
        // DASH, HLS and SmoothStreaming map each StreamKey, in order, to their own track-key type;
        // MP4 gives a single ProgressiveMarker, WebVTT a single ThumbMarker, and any other MIME
        // type returns EmptyList.h, which callers check with isEmpty.
        String str = download.a.j;
        if (Intrinsics.a(str, MimeType.Dash.b())) {
            List<StreamKey> streamKeys = download.a.k;
            Intrinsics.e(streamKeys, "this.request.streamKeys");
            ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.x(streamKeys, 10));
            list = arrayList;
            for (StreamKey streamKey : streamKeys) {
                Companion companion = Companion;
                Intrinsics.e(streamKey, "it");
                arrayList.add(companion.toDashKey(streamKey));
            }
        } else if (Intrinsics.a(str, MimeType.Hls.b())) {
            List<StreamKey> streamKeys = download.a.k;
            Intrinsics.e(streamKeys, "this.request.streamKeys");
            ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.x(streamKeys, 10));
            list = arrayList;
            for (StreamKey streamKey : streamKeys) {
                Companion companion = Companion;
                Intrinsics.e(streamKey, "it");
                arrayList.add(companion.toHlsKey(streamKey));
            }
        } else if (Intrinsics.a(str, MimeType.SmoothStreaming.b())) {
            List<StreamKey> streamKeys = download.a.k;
            Intrinsics.e(streamKeys, "this.request.streamKeys");
            ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.x(streamKeys, 10));
            list = arrayList;
            for (StreamKey streamKey : streamKeys) {
                Companion companion = Companion;
                Intrinsics.e(streamKey, "it");
                arrayList.add(companion.toSmoothKey(streamKey));
            }
        } else {
            String message;
            if (Intrinsics.a(str, MimeType.VideoMimeType.Mp4.b())) {
                list = Collections.singletonList(new ProgressiveMarker());
                message = "singletonList(BitProgressiveKey())";
            } else {
                // Early return: an unmatched MIME type skips the Intrinsics.e check below.
                if (!Intrinsics.a(str, MimeType.SubtitleFormat.WebVtt.b())) {
                    return EmptyList.h;
                }
                list = Collections.singletonList(new ThumbMarker());
                message = "singletonList(BitThumbnailKey())";
            }
            Intrinsics.e(list, message);
        }
        return list;
    }

    /**
     * Converters from StreamKey to the per-format track keys used by createStreamKeys.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HlsTrackKey toHlsKey(StreamKey streamKey) {
            Intrinsics.f(streamKey, "<this>");
            // The third argument comes from StreamIndexKt.getStreamIndex, so it is -1 unless the
            // key is a TrackIdentifier.
            return new HlsTrackKey(streamKey.groupIndex, streamKey.streamIndex, StreamIndexKt.getStreamIndex(streamKey));
        }

        public final DashTrackKey toDashKey(StreamKey streamKey) {
            Intrinsics.f(streamKey, "<this>");
            // DASH keys also carry periodIndex, which the HLS and Smooth keys do not.
            return new DashTrackKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex, StreamIndexKt.getStreamIndex(streamKey));
        }

        public final SmoothTrackKey toSmoothKey(StreamKey streamKey) {
            Intrinsics.f(streamKey, "<this>");
            // Same field layout as the HLS key: group index, stream index, then the resolved
            // stream index.
            return new SmoothTrackKey(streamKey.groupIndex, streamKey.streamIndex, StreamIndexKt.getStreamIndex(streamKey));
        }
    }
}
