/*
 * Manages offline state for one MP4 video plus WebVTT subtitles, tracking the video's
 * OfflineOptionEntryState in videoState next to the state held by the parent. The video is always
 * addressed by a key built from StreamKey(0, 0, 0), so the download request and the removal key
 * refer to the same entry. Download callbacks route on the download's mime type: MP4 updates
 * videoState, WebVTT goes to the parent's subtitle handling. getOptions needs isInitialized to be
 * true first.
 */
package com.bitmovin.player.core.offline5;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.download2.PayloadUtils;
import com.bitmovin.player.core.events2.WarningCallback2;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.MimeType;
import com.bitmovin.player.core.offline2.AbstractOfflineManager;
import com.bitmovin.player.core.offline2.OfflineUtils;
import com.bitmovin.player.core.persistence.TrackState;
import com.bitmovin.player.core.result.DownloadHelperFactory;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.List;

import kh.h0_2;

import md.Download;
import md.DownloadHelper;
import md.DownloadRequest;
import md.StreamKey;

public final class DownloadHandler extends AbstractOfflineManager {
    /**
     * Starts at NotDownloaded and returns to it in initialize and when an MP4 download is removed;
     * onPrepared2 and onTrackStatesLoaded move it to other states.
     */
    private OfflineOptionEntryState videoState = OfflineOptionEntryState.NotDownloaded;

    public DownloadHandler(OfflineContent offlineContent, String userAgent, Context context, WarningCallback2 warningCallback) {
        super(offlineContent, userAgent, context, MimeType.VideoMimeType.Mp4.getMimeType(), warningCallback);
    }

    @Override
    public DownloadHelper createHelper(le.DataSource.Factory dataSourceFactory, Context context) {
        // The given dataSourceFactory is not used; the helper is built only from getUri,
        // getDownloadType and context.
        return DownloadHelperFactory.createDownload(getUri(), getDownloadType(), context);
    }

    @Override
    public List<String> getKeysToRemove(OfflineContentOptions offlineContentOptions) {
        // Starts from the parent's keys so they are kept; the video key is added at most once.
        ArrayList arrayList = new ArrayList(super.getKeysToRemove(offlineContentOptions));
        OfflineOptionEntryAction offlineOptionEntryAction = OfflineUtils.getVideoAction(offlineContentOptions);
        // A null video action means the video is left alone, so only the parent's keys are
        // returned.
        if (offlineOptionEntryAction == null) {
            return arrayList;
        }
        if (offlineOptionEntryAction == OfflineOptionEntryAction.Delete) {
            // Uses the same key as getDownloadRequests, so a Delete targets the request created
            // there.
            arrayList.add(getStreamKey(new StreamKey(0, 0, 0)));
        }
        return arrayList;
    }

    @Override
    public OfflineContentOptions getOptions() {
        if (!isInitialized()) {
            // Reading options before initialization fails here rather than returning stale or
            // default states.
            throw new IllegalStateException("DownloadHandler not prepared".toString());
        }
        // Combines the video state kept here with the thumbnail track state from the parent.
        return OfflineUtils.createTrackStateResult(this.videoState, getThumbnailTrackState());
    }

    @Override
    public List<DownloadRequest> getDownloadRequests(OfflineContentOptions offlineContentOptions) {
        List downloadRequests = super.getDownloadRequests(offlineContentOptions);
        ArrayList arrayList = new ArrayList(downloadRequests);
        // The serialized offline content travels with the request as its payload.
        byte[] serializedPayload = PayloadUtils.serialize(getOfflineContent());
        OfflineOptionEntryAction offlineOptionEntryAction = OfflineUtils.getVideoAction(offlineContentOptions);
        // A null video action returns only the parent's requests.
        if (offlineOptionEntryAction == null) {
            return arrayList;
        }
        if (offlineOptionEntryAction == OfflineOptionEntryAction.Download) {
            String streamKey = getStreamKey(new StreamKey(0, 0, 0));
            Uri uri = getUri();
            String mimeType = MimeType.VideoMimeType.Mp4.getMimeType();
            kh.s_2.b_2 builder = kh.s_2.i;
            // One request for the whole MP4: the shared video key, the content URI, the MP4 mime
            // type, h0_2.l, and the serialized payload.
            arrayList.add(new DownloadRequest(streamKey, uri, mimeType, h0_2.l, null, null, serializedPayload));
        }
        return arrayList;
    }

    @Override
    public void initialize() {
        this.videoState = OfflineOptionEntryState.NotDownloaded;
    }

    @Override
    public void onPrepared2(Download download) {
        super.onPrepared2(download);
        // Records whether a state visible to listeners changed, which decides the notification
        // below.
        boolean z = false;
        if (BitrateUtils.equalsNullSafe(download.a.j, MimeType.VideoMimeType.Mp4.getMimeType())) {
            // The new state is derived from the current videoState and download.b.
            OfflineOptionEntryState offlineState = OfflineUtils.resolveState(this.videoState, download.b);
            if (offlineState != this.videoState) {
                z = true;
            }
            // The inherited state is reset while videoState takes the resolved value.
            this.state = OfflineOptionEntryState.NotDownloaded;
            this.videoState = offlineState;
        } else if (BitrateUtils.equalsNullSafe(download.a.j, MimeType.SubtitleFormat.WebVtt.getMimeType())) {
            // Subtitle downloads are handled by the parent, which reports whether anything
            // changed.
            z = updateSubtitleDownload(download);
        }
        // 3 is the completed download state
        if (z && download.b != 3) {
            // Example: videoState NotDownloaded resolves to another state with download.b = 2, so
            // this runs; with download.b = 3 it does not.
            notifyStarted();
        }
    }

    @Override
    public void onTrackStatesLoaded(TrackState[] states) {
        // Every track state that fails isTrackStateValid overwrites videoState from its version,
        // so the last such entry wins; a valid state leaves it unchanged.
        for (TrackState trackState : (ArrayList<TrackState>) (ArrayList) hn.m_2.y(states)) {
            if (!isTrackStateValid(trackState)) {
                this.videoState = OfflineUtils.toOfflineState(trackState.getVersion());
            }
        }
    }

    @Override
    public void removeDownloadFromQueue(Download download) {
        // The parent cleans up first; then an MP4 download resets both states, while a WebVTT
        // download only triggers hasStateChanged.
        super.removeDownloadFromQueue(download);
        if (BitrateUtils.equalsNullSafe(download.a.j, MimeType.VideoMimeType.Mp4.getMimeType())) {
            this.videoState = OfflineOptionEntryState.NotDownloaded;
            this.state = OfflineOptionEntryState.NotDownloaded;
        } else if (BitrateUtils.equalsNullSafe(download.a.j, MimeType.SubtitleFormat.WebVtt.getMimeType())) {
            hasStateChanged();
        }
    }
}
