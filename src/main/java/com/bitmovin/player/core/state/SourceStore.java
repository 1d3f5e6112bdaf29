/*
 * Holds the playback state of one source as twenty-two separate state holders, and dispatch is
 * where this class changes them. Each action kind that dispatch handles writes exactly one holder.
 * Most replace that holder's value outright. The per-period maps gain or overwrite a single entry,
 * and the subtitle denylist gains one element. Readers take the holders from the getters and see
 * whatever dispatch last wrote. A store is built either from a source id alone, with every holder
 * starting at a default, or from holders the caller supplies, which are stored as given and so can
 * be shared with other code.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.audio.AudioSelection;
import com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider;
import com.bitmovin.player.core.buffer.BufferTimeRange;
import com.bitmovin.player.core.live.WindowInformation;
import com.bitmovin.player.core.quality.QualityConstants;
import com.bitmovin.player.core.source2.CombinedPeriodId;
import com.bitmovin.player.core.source2.PeriodUid;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores the source id through the base class and accepts SourceAction values in dispatch. Every
 * field below is final, so a store keeps the same holder objects for its whole life and only the
 * values inside them change.
 */
public final class SourceStore extends StoreBase<SourceAction> {
    /**
     * Starts null under the default constructors and is replaced wholesale by SetActivePeriodId,
     * which may also set it back to null.
     */
    private final StateHolder<PeriodUid> activePeriodId;
    private final StateHolder<AudioQuality> audioDownloadQuality;
    /**
     * Two-level lookup: the outer key is a combined period id and the inner map goes from each
     * audio track to the list of qualities offered for it. UpdateAvailableAudio replaces the whole
     * inner map for one period at a time.
     */
    private final StateHolder<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> availableAudio;
    /**
     * Keyed by combined period id, so each period keeps its own video quality list. Writing one
     * period leaves the lists of the other periods in place.
     */
    private final StateHolder<Map<CombinedPeriodId, List<VideoQuality>>> availableVideoQualities;
    private final StateHolder<BufferTimeRange> bufferedAudioRange;
    private final StateHolder<BufferTimeRange> bufferedVideoRange;
    /**
     * Within dispatch this set only grows, one track per DenylistSubtitleTrack action. No branch
     * removes an element or clears the set.
     */
    private final StateHolder<Set<SubtitleTrack>> denylistedSubtitleTracks;
    /**
     * The only holder the one-argument constructor creates itself, starting at
     * LoadingState.Unloaded. All the other holders come from the defaulting constructor.
     */
    private final StateHolder<LoadingState> loadingState;
    private final StateHolder<Map<CombinedPeriodId, List<SubtitleTrack>>> manifestSubtitleTracks;
    /**
     * Starts at PlaybackAudioQualityProvider.AUTO_QUALITY rather than null. The update in dispatch
     * checks that the current value is non-null, and this default satisfies that check.
     */
    private final StateHolder<AudioQuality> preferredAudioQuality;
    private final StateHolder<AudioTrack> preferredAudioTrack;
    private final StateHolder<List<AudioTrack>> remoteAudioTracks;
    private final StateHolder<Double> remoteDuration;
    private final StateHolder<AudioTrack> remoteSelectedAudioTrack;
    private final StateHolder<SubtitleTrack> remoteSelectedSubtitleTrack;
    private final StateHolder<List<SubtitleTrack>> remoteSubtitleTracks;
    /**
     * One entry per period. An entry can hold null when UpdateSelectedAudio carried no track, so a
     * caller reading it must expect a present key mapped to null, not only a missing key.
     */
    private final StateHolder<Map<CombinedPeriodId, AudioSelection>> selectedAudio;
    private final StateHolder<SubtitleTrack> selectedSubtitleTrack;
    /**
     * Starts at QualityConstants.DEFAULT_QUALITY instead of null. This matters because the
     * SetSelectedVideoQuality update requires a non-null current value.
     */
    private final StateHolder<VideoQuality> selectedVideoQuality;
    private final StateHolder<List<SubtitleTrack>> sideLoadedSubtitleTracks;
    private final StateHolder<VideoQuality> videoDownloadQuality;
    private final StateHolder<WindowInformation> windowInformation;

    public SourceStore(String sourceId) {
        // Delegates to the defaulting constructor with an explicit Unloaded loading-state holder
        // and the mask 8388604. That mask is 2^23 minus 4, which sets bits 2 through 22 and clears
        // bits 0 and 1. As a result, the given loading-state holder is kept and all 21 other
        // holders are replaced by defaults.
        this(sourceId, new MutableStateValue(LoadingState.Unloaded), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388604, null);
    }

    /**
     * Applies one action by testing its concrete type in a fixed order. It wraps the matching
     * holder with PropertiesKt.toMutable and passes an update function that computes the new
     * value. The order does not matter for correctness, since each action type matches exactly one
     * branch.
     */
    public void dispatch(final SourceAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof SourceAction.SetActivePeriodId) {
            // The function ignores the current value and returns the action's period uid, so this
            // is a plain overwrite that behaves the same whatever was stored before.
            PropertiesKt.toMutable(this.activePeriodId).update(new Function1<PeriodUid, PeriodUid>() {
                @Override
                public final PeriodUid invoke(PeriodUid periodUid) {
                    return ((SourceAction.SetActivePeriodId) action).getPeriodUid();
                }
            });
        } else if (action instanceof SourceAction.UpdateSelectedAudio) {
            PropertiesKt.toMutable(this.selectedAudio).update(new Function1<Map<CombinedPeriodId, AudioSelection>, Map<CombinedPeriodId, AudioSelection>>() {
                @Override
                public final Map<CombinedPeriodId, AudioSelection> invoke(Map<CombinedPeriodId, AudioSelection> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Builds the map entry for the action's period. If the action carries a track,
                    // the value is a new AudioSelection combining the track, the quality and the
                    // auto-selected flag. If the track is null, the value is null. For example, a
                    // null track for period P leaves P in the map with a null selection rather
                    // than removing P.
                    Pair<CombinedPeriodId, AudioSelection> pair = new Pair<>(((SourceAction.UpdateSelectedAudio) action).getPeriodId(), ((SourceAction.UpdateSelectedAudio) action).getTrack() != null ? new AudioSelection(((SourceAction.UpdateSelectedAudio) action).getTrack(), ((SourceAction.UpdateSelectedAudio) action).getQuality(), ((SourceAction.UpdateSelectedAudio) action).isQualityAutoSelected()) : null);
                    // MapsKt.plus returns a new map and leaves the old one unchanged. The given
                    // period's entry is overwritten while every other period's entry is kept. For
                    // example, {P1: a, P2: b} plus (P2, c) becomes {P1: a, P2: c}.
                    return MapsKt.plus(it, pair);
                }
            });
            return;
        } else if (action instanceof SourceAction.SetPreferredAudioTrack) {
            PropertiesKt.toMutable(this.preferredAudioTrack).update(new Function1<AudioTrack, AudioTrack>() {
                @Override
                public final AudioTrack invoke(AudioTrack audioTrack) {
                    // Overwrites the preferred track with the action's track. There is no null
                    // check on the current value, so the holder may hold null both before and
                    // after the update.
                    return ((SourceAction.SetPreferredAudioTrack) action).getTrack();
                }
            });
        } else if (action instanceof SourceAction.SetPreferredAudioQuality) {
            PropertiesKt.toMutable(this.preferredAudioQuality).update(new Function1<AudioQuality, AudioQuality>() {
                @Override
                public final AudioQuality invoke(AudioQuality it) {
                    // The update fails if the holder currently holds null. A caller who supplies
                    // their own holder through the full constructor must therefore start it at a
                    // non-null quality.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return ((SourceAction.SetPreferredAudioQuality) action).getQuality();
                }
            });
        } else if (action instanceof SourceAction.SetLoadingState) {
            PropertiesKt.toMutable(this.loadingState).update(new Function1<LoadingState, LoadingState>() {
                @Override
                public final LoadingState invoke(LoadingState it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Replaces the loading state with the action's state. The non-null check here
                    // relies on the holder never holding null, which both construction paths
                    // satisfy by starting at Unloaded.
                    return ((SourceAction.SetLoadingState) action).getLoadingState();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetWindowInformation) {
            PropertiesKt.toMutable(this.windowInformation).update(new Function1<WindowInformation, WindowInformation>() {
                @Override
                public final WindowInformation invoke(WindowInformation windowInformation) {
                    // Overwrites the window information, with no check on the current value. It
                    // starts null by default, so readers must allow for null until the first
                    // SetWindowInformation arrives.
                    return ((SourceAction.SetWindowInformation) action).getWindowInformation();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetRemoteDuration) {
            PropertiesKt.toMutable(this.remoteDuration).update(new Function1<Double, Double>() {
                @Override
                public final Double invoke(Double d2) {
                    // Replaces the boxed Double with the action's duration. Because the holder
                    // starts null by default, readers cannot assume a number before this action
                    // has been dispatched.
                    return ((SourceAction.SetRemoteDuration) action).getDuration();
                }
            });
            return;
        } else if (action instanceof SourceAction.UpdateAvailableVideoQualities) {
            PropertiesKt.toMutable(this.availableVideoQualities).update(new Function1<Map<CombinedPeriodId, List<VideoQuality>>, Map<CombinedPeriodId, List<VideoQuality>>>() {
                @Override
                public final Map<CombinedPeriodId, List<VideoQuality>> invoke(Map<CombinedPeriodId, List<VideoQuality>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Adds or overwrites the quality list for one period and keeps every other
                    // period's list. Sending an empty list for a period stores an empty list under
                    // that key rather than removing it.
                    return MapsKt.plus(it, new Pair<>(((SourceAction.UpdateAvailableVideoQualities) action).getPeriodId(), ((SourceAction.UpdateAvailableVideoQualities) action).getQualities()));
                }
            });
            return;
        } else if (action instanceof SourceAction.SetSideLoadedSubtitleTracks) {
            PropertiesKt.toMutable(this.sideLoadedSubtitleTracks).update(new Function1<List<SubtitleTrack>, List<SubtitleTrack>>() {
                @Override
                public final List<SubtitleTrack> invoke(List<SubtitleTrack> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Replaces the whole side-loaded list rather than appending to it. To add a
                    // track, the sender must include all previously loaded tracks in the action.
                    return ((SourceAction.SetSideLoadedSubtitleTracks) action).getTracks();
                }
            });
            return;
        } else if (action instanceof SourceAction.UpdateManifestSubtitleTracks) {
            PropertiesKt.toMutable(this.manifestSubtitleTracks).update(new Function1<Map<CombinedPeriodId, List<SubtitleTrack>>, Map<CombinedPeriodId, List<SubtitleTrack>>>() {
                @Override
                public final Map<CombinedPeriodId, List<SubtitleTrack>> invoke(Map<CombinedPeriodId, List<SubtitleTrack>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same per-period merge as the available video qualities. The manifest tracks
                    // for one period are replaced, and tracks recorded for other periods stay.
                    return MapsKt.plus(it, new Pair<>(((SourceAction.UpdateManifestSubtitleTracks) action).getPeriodId(), ((SourceAction.UpdateManifestSubtitleTracks) action).getTracks()));
                }
            });
            return;
        } else if (action instanceof SourceAction.DenylistSubtitleTrack) {
            PropertiesKt.toMutable(this.denylistedSubtitleTracks).update(new Function1<Set<SubtitleTrack>, Set<SubtitleTrack>>() {
                @Override
                public final Set<SubtitleTrack> invoke(Set<SubtitleTrack> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // SetsKt.plus returns a new set containing the old elements plus the action's
                    // track. Denylisting a track that is already present gives a set with the same
                    // contents.
                    return SetsKt.plus(it, ((SourceAction.DenylistSubtitleTrack) action).getSubtitleTrack());
                }
            });
            return;
        } else if (action instanceof SourceAction.SetRemoteSubtitleTracks) {
            PropertiesKt.toMutable(this.remoteSubtitleTracks).update(new Function1<List<SubtitleTrack>, List<SubtitleTrack>>() {
                @Override
                public final List<SubtitleTrack> invoke(List<SubtitleTrack> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A full replacement of the remote subtitle list. The non-null check passes
                    // because the default holder starts at an empty list.
                    return ((SourceAction.SetRemoteSubtitleTracks) action).getTracks();
                }
            });
            return;
        } else if (action instanceof SourceAction.UpdateAvailableAudio) {
            PropertiesKt.toMutable(this.availableAudio).update(new Function1<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>, Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>>() {
                @Override
                public final Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>> invoke(Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Stores the action's track-to-qualities map under its period, replacing any
                    // earlier map for that period. Other periods are left unchanged.
                    return MapsKt.plus(it, new Pair<>(((SourceAction.UpdateAvailableAudio) action).getPeriodId(), ((SourceAction.UpdateAvailableAudio) action).getTracks()));
                }
            });
            return;
        } else if (action instanceof SourceAction.SetRemoteAudioTracks) {
            PropertiesKt.toMutable(this.remoteAudioTracks).update(new Function1<List<AudioTrack>, List<AudioTrack>>() {
                @Override
                public final List<AudioTrack> invoke(List<AudioTrack> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Replaces the remote audio track list in full. The previous list is checked
                    // for null only, and its contents are discarded.
                    return ((SourceAction.SetRemoteAudioTracks) action).getTracks();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetRemoteSelectedAudioTrack) {
            PropertiesKt.toMutable(this.remoteSelectedAudioTrack).update(new Function1<AudioTrack, AudioTrack>() {
                @Override
                public final AudioTrack invoke(AudioTrack audioTrack) {
                    // Overwrites the remote selected audio track, and null is accepted both as the
                    // current value and as the new one.
                    return ((SourceAction.SetRemoteSelectedAudioTrack) action).getTrack();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetSelectedSubtitleTrack) {
            PropertiesKt.toMutable(this.selectedSubtitleTrack).update(new Function1<SubtitleTrack, SubtitleTrack>() {
                @Override
                public final SubtitleTrack invoke(SubtitleTrack subtitleTrack) {
                    // Sets the selected subtitle track. Passing null through the action stores
                    // null, and this branch does nothing else with the value.
                    return ((SourceAction.SetSelectedSubtitleTrack) action).getSubtitleTrack();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetRemoteSelectedSubtitleTrack) {
            PropertiesKt.toMutable(this.remoteSelectedSubtitleTrack).update(new Function1<SubtitleTrack, SubtitleTrack>() {
                @Override
                public final SubtitleTrack invoke(SubtitleTrack subtitleTrack) {
                    // Overwrites the remote selected subtitle track independently of
                    // selectedSubtitleTrack. Neither branch writes the other holder.
                    return ((SourceAction.SetRemoteSelectedSubtitleTrack) action).getSubtitleTrack();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetVideoDownloadQuality) {
            PropertiesKt.toMutable(this.videoDownloadQuality).update(new Function1<VideoQuality, VideoQuality>() {
                @Override
                public final VideoQuality invoke(VideoQuality videoQuality) {
                    // Replaces the video download quality, which starts null by default. There is
                    // no check on the current value.
                    return ((SourceAction.SetVideoDownloadQuality) action).getDownloadQuality();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetAudioDownloadQuality) {
            PropertiesKt.toMutable(this.audioDownloadQuality).update(new Function1<AudioQuality, AudioQuality>() {
                @Override
                public final AudioQuality invoke(AudioQuality audioQuality) {
                    // Replaces the audio download quality in the same way as the video one, with
                    // null accepted as the current value.
                    return ((SourceAction.SetAudioDownloadQuality) action).getDownloadQuality();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetBufferedVideoRange) {
            PropertiesKt.toMutable(this.bufferedVideoRange).update(new Function1<BufferTimeRange, BufferTimeRange>() {
                @Override
                public final BufferTimeRange invoke(BufferTimeRange it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Replaces the buffered video range. The default holder starts at a
                    // BufferTimeRange built with two nulls, so the non-null check on the current
                    // value passes.
                    return ((SourceAction.SetBufferedVideoRange) action).getBufferedRange();
                }
            });
            return;
        } else if (action instanceof SourceAction.SetBufferedAudioRange) {
            PropertiesKt.toMutable(this.bufferedAudioRange).update(new Function1<BufferTimeRange, BufferTimeRange>() {
                @Override
                public final BufferTimeRange invoke(BufferTimeRange it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Mirrors the video-range branch for audio. The two ranges live in separate
                    // holders and are updated by separate actions.
                    return ((SourceAction.SetBufferedAudioRange) action).getBufferedRange();
                }
            });
            return;
        } else if (!(action instanceof SourceAction.SetSelectedVideoQuality)) {
            // Reached only for an action type that dispatch has no branch for. Adding a new
            // SourceAction subtype therefore requires a new branch here, or every dispatch of that
            // type will throw.
            throw new NoWhenBranchMatchedException();
        } else {
            PropertiesKt.toMutable(this.selectedVideoQuality).update(new Function1<VideoQuality, VideoQuality>() {
                @Override
                public final VideoQuality invoke(VideoQuality it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return ((SourceAction.SetSelectedVideoQuality) action).getVideoQuality();
                }
            });
            return;
        }
    }

    /**
     * Getters return the same holder objects the store writes to. A reader holding one sees every
     * later dispatch without needing to fetch it again.
     */
    public final StateHolder<PeriodUid> getActivePeriodId() {
        return this.activePeriodId;
    }

    public final StateHolder<AudioQuality> getAudioDownloadQuality() {
        return this.audioDownloadQuality;
    }

    /**
     * Returns the nested per-period audio map holder. Each inner map is exactly what the last
     * UpdateAvailableAudio for that period supplied.
     */
    public final StateHolder<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> getAvailableAudio() {
        return this.availableAudio;
    }

    public final StateHolder<Map<CombinedPeriodId, List<VideoQuality>>> getAvailableVideoQualities() {
        return this.availableVideoQualities;
    }

    public final StateHolder<BufferTimeRange> getBufferedAudioRange() {
        return this.bufferedAudioRange;
    }

    public final StateHolder<BufferTimeRange> getBufferedVideoRange() {
        return this.bufferedVideoRange;
    }

    /**
     * Returns the denylist holder, whose set within this class only ever grows.
     */
    public final StateHolder<Set<SubtitleTrack>> getDenylistedSubtitleTracks() {
        return this.denylistedSubtitleTracks;
    }

    public final StateHolder<LoadingState> getLoadingState() {
        return this.loadingState;
    }

    public final StateHolder<Map<CombinedPeriodId, List<SubtitleTrack>>> getManifestSubtitleTracks() {
        return this.manifestSubtitleTracks;
    }

    public final StateHolder<AudioQuality> getPreferredAudioQuality() {
        return this.preferredAudioQuality;
    }

    public final StateHolder<AudioTrack> getPreferredAudioTrack() {
        return this.preferredAudioTrack;
    }

    public final StateHolder<List<AudioTrack>> getRemoteAudioTracks() {
        return this.remoteAudioTracks;
    }

    public final StateHolder<Double> getRemoteDuration() {
        return this.remoteDuration;
    }

    public final StateHolder<AudioTrack> getRemoteSelectedAudioTrack() {
        return this.remoteSelectedAudioTrack;
    }

    public final StateHolder<SubtitleTrack> getRemoteSelectedSubtitleTrack() {
        return this.remoteSelectedSubtitleTrack;
    }

    public final StateHolder<List<SubtitleTrack>> getRemoteSubtitleTracks() {
        return this.remoteSubtitleTracks;
    }

    /**
     * Returns the per-period selection map, in which a period can be mapped to null when its last
     * selection update carried no track.
     */
    public final StateHolder<Map<CombinedPeriodId, AudioSelection>> getSelectedAudio() {
        return this.selectedAudio;
    }

    public final StateHolder<SubtitleTrack> getSelectedSubtitleTrack() {
        return this.selectedSubtitleTrack;
    }

    public final StateHolder<VideoQuality> getSelectedVideoQuality() {
        return this.selectedVideoQuality;
    }

    public final StateHolder<List<SubtitleTrack>> getSideLoadedSubtitleTracks() {
        return this.sideLoadedSubtitleTracks;
    }

    public final StateHolder<VideoQuality> getVideoDownloadQuality() {
        return this.videoDownloadQuality;
    }

    /**
     * Last getter. Its value stays null under the default constructors until SetWindowInformation
     * is dispatched.
     */
    public final StateHolder<WindowInformation> getWindowInformation() {
        return this.windowInformation;
    }

    /**
     * Full constructor that takes one holder per piece of state, in the order the defaulting
     * constructor's mask bits use, starting at bit 1 for loadingState. Every holder must be
     * non-null.
     */
    public SourceStore(String sourceId, StateHolder<LoadingState> loadingState, StateHolder<WindowInformation> windowInformation, StateHolder<Double> remoteDuration, StateHolder<PeriodUid> activePeriodId, StateHolder<Map<CombinedPeriodId, List<VideoQuality>>> availableVideoQualities, StateHolder<List<SubtitleTrack>> sideLoadedSubtitleTracks, StateHolder<Map<CombinedPeriodId, List<SubtitleTrack>>> manifestSubtitleTracks, StateHolder<Set<SubtitleTrack>> denylistedSubtitleTracks, StateHolder<List<SubtitleTrack>> remoteSubtitleTracks, StateHolder<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> availableAudio, StateHolder<List<AudioTrack>> remoteAudioTracks, StateHolder<AudioTrack> preferredAudioTrack, StateHolder<AudioQuality> preferredAudioQuality, StateHolder<Map<CombinedPeriodId, AudioSelection>> selectedAudio, StateHolder<AudioTrack> remoteSelectedAudioTrack, StateHolder<SubtitleTrack> selectedSubtitleTrack, StateHolder<SubtitleTrack> remoteSelectedSubtitleTrack, StateHolder<VideoQuality> videoDownloadQuality, StateHolder<AudioQuality> audioDownloadQuality, StateHolder<BufferTimeRange> bufferedVideoRange, StateHolder<BufferTimeRange> bufferedAudioRange, StateHolder<VideoQuality> selectedVideoQuality) {
        // Java requires the base constructor call to come first, so the base receives sourceId
        // before the null check on the next line runs.
        super(sourceId, null);
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(windowInformation, "windowInformation");
        Intrinsics.checkNotNullParameter(remoteDuration, "remoteDuration");
        Intrinsics.checkNotNullParameter(activePeriodId, "activePeriodId");
        Intrinsics.checkNotNullParameter(availableVideoQualities, "availableVideoQualities");
        Intrinsics.checkNotNullParameter(sideLoadedSubtitleTracks, "sideLoadedSubtitleTracks");
        Intrinsics.checkNotNullParameter(manifestSubtitleTracks, "manifestSubtitleTracks");
        Intrinsics.checkNotNullParameter(denylistedSubtitleTracks, "denylistedSubtitleTracks");
        Intrinsics.checkNotNullParameter(remoteSubtitleTracks, "remoteSubtitleTracks");
        Intrinsics.checkNotNullParameter(availableAudio, "availableAudio");
        Intrinsics.checkNotNullParameter(remoteAudioTracks, "remoteAudioTracks");
        Intrinsics.checkNotNullParameter(preferredAudioTrack, "preferredAudioTrack");
        Intrinsics.checkNotNullParameter(preferredAudioQuality, "preferredAudioQuality");
        Intrinsics.checkNotNullParameter(selectedAudio, "selectedAudio");
        Intrinsics.checkNotNullParameter(remoteSelectedAudioTrack, "remoteSelectedAudioTrack");
        Intrinsics.checkNotNullParameter(selectedSubtitleTrack, "selectedSubtitleTrack");
        Intrinsics.checkNotNullParameter(remoteSelectedSubtitleTrack, "remoteSelectedSubtitleTrack");
        Intrinsics.checkNotNullParameter(videoDownloadQuality, "videoDownloadQuality");
        Intrinsics.checkNotNullParameter(audioDownloadQuality, "audioDownloadQuality");
        Intrinsics.checkNotNullParameter(bufferedVideoRange, "bufferedVideoRange");
        Intrinsics.checkNotNullParameter(bufferedAudioRange, "bufferedAudioRange");
        Intrinsics.checkNotNullParameter(selectedVideoQuality, "selectedVideoQuality");
        // Holders are assigned as given. If a caller passes the same holder to two stores, or
        // keeps a reference to it, updates from dispatch become visible through that shared
        // reference.
        this.loadingState = loadingState;
        this.windowInformation = windowInformation;
        this.remoteDuration = remoteDuration;
        this.activePeriodId = activePeriodId;
        this.availableVideoQualities = availableVideoQualities;
        this.sideLoadedSubtitleTracks = sideLoadedSubtitleTracks;
        this.manifestSubtitleTracks = manifestSubtitleTracks;
        this.denylistedSubtitleTracks = denylistedSubtitleTracks;
        this.remoteSubtitleTracks = remoteSubtitleTracks;
        this.availableAudio = availableAudio;
        this.remoteAudioTracks = remoteAudioTracks;
        this.preferredAudioTrack = preferredAudioTrack;
        this.preferredAudioQuality = preferredAudioQuality;
        this.selectedAudio = selectedAudio;
        this.remoteSelectedAudioTrack = remoteSelectedAudioTrack;
        this.selectedSubtitleTrack = selectedSubtitleTrack;
        this.remoteSelectedSubtitleTrack = remoteSelectedSubtitleTrack;
        this.videoDownloadQuality = videoDownloadQuality;
        this.audioDownloadQuality = audioDownloadQuality;
        this.bufferedVideoRange = bufferedVideoRange;
        this.bufferedAudioRange = bufferedAudioRange;
        this.selectedVideoQuality = selectedVideoQuality;
    }

    // Each set bit in the mask replaces the matching state holder with its default value.
    public SourceStore(String str, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13, StateHolder stateHolder14, StateHolder stateHolder15, StateHolder stateHolder16, StateHolder stateHolder17, StateHolder stateHolder18, StateHolder stateHolder19, StateHolder stateHolder20, StateHolder stateHolder21, StateHolder stateHolder22, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n+1 stands for the n-th holder argument. The defaults are: Unloaded for the loading
        // state; null for windowInformation, remoteDuration, activePeriodId, the preferred and
        // both remote selected tracks, selectedSubtitleTrack and both download qualities; empty
        // maps, lists or sets for the collections; AUTO_QUALITY for the preferred audio quality; a
        // BufferTimeRange of two nulls for each buffered range; and DEFAULT_QUALITY for the
        // selected video quality. For example, mask 32 replaces only availableVideoQualities with
        // an empty map.
        this(str, (i2 & 2) != 0 ? new MutableStateValue(LoadingState.Unloaded) : stateHolder, (i2 & 4) != 0 ? new MutableStateValue(null) : stateHolder2, (i2 & 8) != 0 ? new MutableStateValue(null) : stateHolder3, (i2 & 16) != 0 ? new MutableStateValue(null) : stateHolder4, (i2 & 32) != 0 ? new MutableStateValue(MapsKt.emptyMap()) : stateHolder5, (i2 & 64) != 0 ? new MutableStateValue(CollectionsKt.emptyList()) : stateHolder6, (i2 & 128) != 0 ? new MutableStateValue(MapsKt.emptyMap()) : stateHolder7, (i2 & 256) != 0 ? new MutableStateValue(SetsKt.emptySet()) : stateHolder8, (i2 & 512) != 0 ? new MutableStateValue(CollectionsKt.emptyList()) : stateHolder9, (i2 & 1024) != 0 ? new MutableStateValue(MapsKt.emptyMap()) : stateHolder10, (i2 & 2048) != 0 ? new MutableStateValue(CollectionsKt.emptyList()) : stateHolder11, (i2 & 4096) != 0 ? new MutableStateValue(null) : stateHolder12, (i2 & 8192) != 0 ? new MutableStateValue(PlaybackAudioQualityProvider.AUTO_QUALITY) : stateHolder13, (i2 & 16384) != 0 ? new MutableStateValue(MapsKt.emptyMap()) : stateHolder14, (i2 & 32768) != 0 ? new MutableStateValue(null) : stateHolder15, (i2 & 65536) != 0 ? new MutableStateValue(null) : stateHolder16, (i2 & 131072) != 0 ? new MutableStateValue(null) : stateHolder17, (i2 & 262144) != 0 ? new MutableStateValue(null) : stateHolder18, (i2 & 524288) != 0 ? new MutableStateValue(null) : stateHolder19, (i2 & 1048576) != 0 ? new MutableStateValue(new BufferTimeRange(null, null)) : stateHolder20, (i2 & 2097152) != 0 ? new MutableStateValue(new BufferTimeRange(null, null)) : stateHolder21, (i2 & 4194304) != 0 ? new MutableStateValue(QualityConstants.DEFAULT_QUALITY) : stateHolder22);
    }
}
