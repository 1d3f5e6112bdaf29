/*
 * Defines the per-source actions: small immutable value objects, each naming the source it targets
 * by id and carrying one piece of data for that source, such as tracks, qualities, buffered
 * ranges, a loading state, a duration, a period id or window information. Every concrete action is
 * a final nested subclass of the abstract base, which extends Action2 and keeps the source id.
 * Each subclass rejects null for its required arguments, keeps its own copy of the id and
 * overrides getSourceId to return it. Each also defines equals, hashCode and toString from its
 * fields, so two actions with equal payloads can stand in for each other in sets, maps and logs.
 * All fields are final and no state is shared between instances; lists and maps are kept as the
 * same objects the caller passed in.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.buffer.BufferTimeRange;
import com.bitmovin.player.core.live.WindowInformation;
import com.bitmovin.player.core.source2.CombinedPeriodId;
import com.bitmovin.player.core.source2.PeriodUid;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Abstract root of every action here. Instances come only from the nested final classes below, and
 * each of them passes the same id up to this class as it stores in its own field.
 */
public abstract class SourceAction extends Action2 {
    /**
     * Set once in the private constructor. Subclasses also hold the id in a field of their own,
     * and their overridden getSourceId reads that copy, so this field is read only through the
     * base getter.
     */
    private final String sourceId;

    private SourceAction(String sourceId) {
        // Passes null as the only argument to the Action2 constructor; the source id is not
        // forwarded to Action2 and lives only in this class and its subclasses.
        super(null);
        this.sourceId = sourceId;
    }

    // The marker parameter only makes this constructor distinct from the private one.
    public SourceAction(String sourceId, DefaultConstructorMarker defaultConstructorMarker) {
        // Delegates straight to the private constructor; the marker argument is ignored, and every
        // subclass calls this overload with null for it.
        this(sourceId);
    }

    /**
     * Base accessor. Every nested class overrides it with an identical value taken from its own
     * field, so the result is the same either way.
     */
    public String getSourceId() {
        return this.sourceId;
    }

    /**
     * Carries one subtitle track for a source; both values are required. equals and hashCode
     * combine the id and the track, so two actions naming equal tracks for the same source count
     * as one entry in a set.
     */
    public static final class DenylistSubtitleTrack extends SourceAction {
        /**
         * This subclass's own copy of the id, separate from the base field; equals, hashCode,
         * toString and getSourceId all read this copy.
         */
        private final String sourceId;
        private final SubtitleTrack subtitleTrack;

        @Override
        public String toString() {
            // String concatenation calls the track's toString, or prints "null" for a null
            // reference, so the output reads like DenylistSubtitleTrack(sourceId=a,
            // subtitleTrack=...).
            return "DenylistSubtitleTrack(sourceId=" + this.sourceId + ", subtitleTrack=" + this.subtitleTrack + ')';
        }

        public DenylistSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
            // Java requires the super call first, so the base constructor stores the id before the
            // checks below run; a null argument still makes checkNotNullParameter throw, and no
            // instance is returned.
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(subtitleTrack, "subtitleTrack");
            this.sourceId = sourceId;
            this.subtitleTrack = subtitleTrack;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final SubtitleTrack getSubtitleTrack() {
            return this.subtitleTrack;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut: an action always equals itself without comparing its fields.
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null and every other action type, even one with the
            // same id and an equal payload.
            if (!(obj instanceof DenylistSubtitleTrack)) {
                return false;
            }
            DenylistSubtitleTrack denylistSubtitleTrack = (DenylistSubtitleTrack) obj;
            // Intrinsics.areEqual gives true when both arguments are null and otherwise calls
            // equals on the left one; both ids here are non-null by construction, so this amounts
            // to String.equals.
            if (!Intrinsics.areEqual(this.sourceId, denylistSubtitleTrack.sourceId)) {
                return false;
            }
            return Intrinsics.areEqual(this.subtitleTrack, denylistSubtitleTrack.subtitleTrack);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination. For example, sourceId "a" hashes to 97, so with
            // a track hash of 10 the result is 97 * 31 + 10 = 3017; int overflow wraps around
            // silently, which is harmless for a hash.
            return (this.sourceId.hashCode() * 31) + this.subtitleTrack.hashCode();
        }
    }

    /**
     * Holds an optional period id. periodUid has no null check, so an action may carry no period
     * at all, and two such actions for the same source are equal.
     */
    public static final class SetActivePeriodId extends SourceAction {
        private final PeriodUid periodUid;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetActivePeriodId(sourceId=" + this.sourceId + ", periodUid=" + this.periodUid + ')';
        }

        public SetActivePeriodId(String sourceId, PeriodUid periodUid) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // Stored without a check; hashCode below handles the null case on its own.
            this.periodUid = periodUid;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final PeriodUid getPeriodUid() {
            return this.periodUid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetActivePeriodId)) {
                return false;
            }
            SetActivePeriodId setActivePeriodId = (SetActivePeriodId) obj;
            if (!Intrinsics.areEqual(this.sourceId, setActivePeriodId.sourceId)) {
                return false;
            }
            // With a null periodUid on both sides, areEqual returns true without calling equals.
            return Intrinsics.areEqual(this.periodUid, setActivePeriodId.periodUid);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            PeriodUid periodUid = this.periodUid;
            // A null period contributes 0, so SetActivePeriodId("a", null) hashes to 97 * 31 =
            // 3007.
            return hashCode + (periodUid == null ? 0 : periodUid.hashCode());
        }
    }

    /**
     * Holds a download quality for audio; the quality may be null, unlike the preferred-quality
     * action, which uses the same AudioQuality type but requires a value.
     */
    public static final class SetAudioDownloadQuality extends SourceAction {
        private final AudioQuality downloadQuality;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetAudioDownloadQuality(sourceId=" + this.sourceId + ", downloadQuality=" + this.downloadQuality + ')';
        }

        public SetAudioDownloadQuality(String sourceId, AudioQuality downloadQuality) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // Stored without a null check; null means this action carries no quality.
            this.downloadQuality = downloadQuality;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final AudioQuality getDownloadQuality() {
            return this.downloadQuality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAudioDownloadQuality)) {
                return false;
            }
            SetAudioDownloadQuality setAudioDownloadQuality = (SetAudioDownloadQuality) obj;
            if (!Intrinsics.areEqual(this.sourceId, setAudioDownloadQuality.sourceId)) {
                return false;
            }
            // Two actions that carry null qualities for the same source are equal, because
            // areEqual(null, null) is true.
            return Intrinsics.areEqual(this.downloadQuality, setAudioDownloadQuality.downloadQuality);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            AudioQuality audioQuality = this.downloadQuality;
            // Null maps to 0 here; with sourceId "a" and no quality the hash is 3007, the same as
            // for any other action in this file with id "a" and a null payload.
            return hashCode + (audioQuality == null ? 0 : audioQuality.hashCode());
        }
    }

    /**
     * Holds the buffered audio range of a source; the range is required.
     */
    public static final class SetBufferedAudioRange extends SourceAction {
        private final BufferTimeRange bufferedRange;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetBufferedAudioRange(sourceId=" + this.sourceId + ", bufferedRange=" + this.bufferedRange + ')';
        }

        public SetBufferedAudioRange(String sourceId, BufferTimeRange bufferedRange) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // Checked after the id, so when both are null the exception names sourceId.
            Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final BufferTimeRange getBufferedRange() {
            return this.bufferedRange;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetBufferedAudioRange)) {
                return false;
            }
            SetBufferedAudioRange setBufferedAudioRange = (SetBufferedAudioRange) obj;
            if (!Intrinsics.areEqual(this.sourceId, setBufferedAudioRange.sourceId)) {
                return false;
            }
            // Range equality is delegated entirely to BufferTimeRange.equals, so this test is
            // exactly as strict as that type's own equals.
            return Intrinsics.areEqual(this.bufferedRange, setBufferedAudioRange.bufferedRange);
        }

        @Override
        public int hashCode() {
            return (this.sourceId.hashCode() * 31) + this.bufferedRange.hashCode();
        }
    }

    /**
     * Same layout as the audio range action but a separate class. Because equals tests instanceof,
     * an audio range action never equals a video range action, even with the same id and range.
     */
    public static final class SetBufferedVideoRange extends SourceAction {
        private final BufferTimeRange bufferedRange;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetBufferedVideoRange(sourceId=" + this.sourceId + ", bufferedRange=" + this.bufferedRange + ')';
        }

        public SetBufferedVideoRange(String sourceId, BufferTimeRange bufferedRange) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final BufferTimeRange getBufferedRange() {
            return this.bufferedRange;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetBufferedVideoRange)) {
                return false;
            }
            SetBufferedVideoRange setBufferedVideoRange = (SetBufferedVideoRange) obj;
            if (!Intrinsics.areEqual(this.sourceId, setBufferedVideoRange.sourceId)) {
                return false;
            }
            return Intrinsics.areEqual(this.bufferedRange, setBufferedVideoRange.bufferedRange);
        }

        @Override
        public int hashCode() {
            // Can match the hash of an audio range action that has the same id and range; such
            // collisions are still told apart by equals.
            return (this.sourceId.hashCode() * 31) + this.bufferedRange.hashCode();
        }
    }

    /**
     * Holds the loading state of a source; both values are required.
     */
    public static final class SetLoadingState extends SourceAction {
        private final LoadingState loadingState;
        private final String sourceId;

        @Override
        public String toString() {
            // Prints the loading state through its own toString, for example
            // SetLoadingState(sourceId=a, loadingState=...).
            return "SetLoadingState(sourceId=" + this.sourceId + ", loadingState=" + this.loadingState + ')';
        }

        public SetLoadingState(String sourceId, LoadingState loadingState) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(loadingState, "loadingState");
            this.sourceId = sourceId;
            this.loadingState = loadingState;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final LoadingState getLoadingState() {
            return this.loadingState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLoadingState)) {
                return false;
            }
            SetLoadingState setLoadingState = (SetLoadingState) obj;
            // loadingState is compared with ==, by identity, while sourceId goes through areEqual;
            // both must match to return true, and any mismatch falls through to false.
            if (Intrinsics.areEqual(this.sourceId, setLoadingState.sourceId) && this.loadingState == setLoadingState.loadingState) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Identical loadingState references always produce identical hashes, so this stays
            // consistent with the == test in equals.
            return (this.sourceId.hashCode() * 31) + this.loadingState.hashCode();
        }
    }

    /**
     * Holds the preferred audio quality of a source; the quality is required here, while the
     * download-quality action for audio accepts null.
     */
    public static final class SetPreferredAudioQuality extends SourceAction {
        private final AudioQuality quality;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetPreferredAudioQuality(sourceId=" + this.sourceId + ", quality=" + this.quality + ')';
        }

        public SetPreferredAudioQuality(String sourceId, AudioQuality quality) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // A null quality throws, so getQuality below never returns null for an action that was
            // built.
            Intrinsics.checkNotNullParameter(quality, "quality");
            this.sourceId = sourceId;
            this.quality = quality;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final AudioQuality getQuality() {
            return this.quality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPreferredAudioQuality)) {
                return false;
            }
            SetPreferredAudioQuality setPreferredAudioQuality = (SetPreferredAudioQuality) obj;
            if (!Intrinsics.areEqual(this.sourceId, setPreferredAudioQuality.sourceId)) {
                return false;
            }
            return Intrinsics.areEqual(this.quality, setPreferredAudioQuality.quality);
        }

        @Override
        public int hashCode() {
            // No null branch is needed, because the constructor already ruled out null.
            return (this.sourceId.hashCode() * 31) + this.quality.hashCode();
        }
    }

    /**
     * Holds the preferred audio track of a source; the track is required, unlike the
     * remote-selected audio track action, which accepts null.
     */
    public static final class SetPreferredAudioTrack extends SourceAction {
        private final String sourceId;
        private final AudioTrack track;

        @Override
        public String toString() {
            return "SetPreferredAudioTrack(sourceId=" + this.sourceId + ", track=" + this.track + ')';
        }

        public SetPreferredAudioTrack(String sourceId, AudioTrack track) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // Rejects a null track before any field is assigned in this subclass.
            Intrinsics.checkNotNullParameter(track, "track");
            this.sourceId = sourceId;
            this.track = track;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final AudioTrack getTrack() {
            return this.track;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPreferredAudioTrack)) {
                return false;
            }
            SetPreferredAudioTrack setPreferredAudioTrack = (SetPreferredAudioTrack) obj;
            if (!Intrinsics.areEqual(this.sourceId, setPreferredAudioTrack.sourceId)) {
                return false;
            }
            // Delegates to AudioTrack.equals, so two track objects that are equal under it give
            // equal actions.
            return Intrinsics.areEqual(this.track, setPreferredAudioTrack.track);
        }

        @Override
        public int hashCode() {
            return (this.sourceId.hashCode() * 31) + this.track.hashCode();
        }
    }

    /**
     * Holds a list of audio tracks for a source; the list is required, and its elements are passed
     * on as given.
     */
    public static final class SetRemoteAudioTracks extends SourceAction {
        private final String sourceId;
        private final List<AudioTrack> tracks;

        @Override
        public String toString() {
            return "SetRemoteAudioTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')';
        }

        public SetRemoteAudioTracks(String sourceId, List<? extends AudioTrack> tracks) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            // The cast only changes the static element type; the caller's list object itself is
            // stored, not a copy, so later changes made through another reference show up in
            // getTracks, equals and hashCode.
            this.tracks = (List<AudioTrack>) tracks;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final List<AudioTrack> getTracks() {
            // Returns the same list object that was passed to the constructor.
            return this.tracks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteAudioTracks)) {
                return false;
            }
            SetRemoteAudioTracks setRemoteAudioTracks = (SetRemoteAudioTracks) obj;
            if (!Intrinsics.areEqual(this.sourceId, setRemoteAudioTracks.sourceId)) {
                return false;
            }
            // List equality goes element by element and depends on order: [x, y] and [y, x]
            // differ, while two empty lists for the same source are equal.
            return Intrinsics.areEqual(this.tracks, setRemoteAudioTracks.tracks);
        }

        @Override
        public int hashCode() {
            // By the List contract an empty list hashes to 1, so sourceId "a" with no tracks gives
            // 3007 + 1 = 3008.
            return (this.sourceId.hashCode() * 31) + this.tracks.hashCode();
        }
    }

    /**
     * Holds a duration for a source as a boxed Double, which may be null; null is kept as its own
     * value and is not turned into zero.
     */
    public static final class SetRemoteDuration extends SourceAction {
        private final Double duration;
        private final String sourceId;

        @Override
        public String toString() {
            // A null duration prints as "null", giving SetRemoteDuration(sourceId=a,
            // duration=null).
            return "SetRemoteDuration(sourceId=" + this.sourceId + ", duration=" + this.duration + ')';
        }

        public SetRemoteDuration(String sourceId, Double duration) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // Stored without a check; a boxed value keeps null distinct from 0.0.
            this.duration = duration;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final Double getDuration() {
            return this.duration;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteDuration)) {
                return false;
            }
            SetRemoteDuration setRemoteDuration = (SetRemoteDuration) obj;
            if (!Intrinsics.areEqual(this.sourceId, setRemoteDuration.sourceId)) {
                return false;
            }
            // For non-null values this falls through to Double.equals, which compares bit
            // patterns: NaN equals NaN, while 0.0 and -0.0 count as different.
            return Intrinsics.areEqual(this.duration, setRemoteDuration.duration);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            Double duration = this.duration;
            // Null gives 0; otherwise Double.hashCode folds the 64 bits of the value into an int,
            // so 0.0 and -0.0 also hash differently.
            return hashCode + (duration == null ? 0 : duration.hashCode());
        }
    }

    /**
     * Holds an optional audio track for a source; the constructor parameter is named audioTrack
     * but is stored in the track field.
     */
    public static final class SetRemoteSelectedAudioTrack extends SourceAction {
        private final String sourceId;
        private final AudioTrack track;

        @Override
        public String toString() {
            return "SetRemoteSelectedAudioTrack(sourceId=" + this.sourceId + ", track=" + this.track + ')';
        }

        public SetRemoteSelectedAudioTrack(String sourceId, AudioTrack audioTrack) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // No null check, so null is allowed; equals and hashCode both handle it.
            this.track = audioTrack;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final AudioTrack getTrack() {
            return this.track;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteSelectedAudioTrack)) {
                return false;
            }
            SetRemoteSelectedAudioTrack setRemoteSelectedAudioTrack = (SetRemoteSelectedAudioTrack) obj;
            if (!Intrinsics.areEqual(this.sourceId, setRemoteSelectedAudioTrack.sourceId)) {
                return false;
            }
            // Null on both sides compares equal; null against a non-null track returns false
            // without calling equals on the null side.
            return Intrinsics.areEqual(this.track, setRemoteSelectedAudioTrack.track);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            AudioTrack audioTrack = this.track;
            // For sourceId "a" and no track the result is 3007; any non-null track adds its own
            // hash.
            return hashCode + (audioTrack == null ? 0 : audioTrack.hashCode());
        }
    }

    /**
     * Holds an optional subtitle track for a source; only the id is checked.
     */
    public static final class SetRemoteSelectedSubtitleTrack extends SourceAction {
        private final String sourceId;
        private final SubtitleTrack subtitleTrack;

        @Override
        public String toString() {
            return "SetRemoteSelectedSubtitleTrack(sourceId=" + this.sourceId + ", subtitleTrack=" + this.subtitleTrack + ')';
        }

        public SetRemoteSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // Stored without a check; null is a valid payload here.
            this.subtitleTrack = subtitleTrack;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final SubtitleTrack getSubtitleTrack() {
            return this.subtitleTrack;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteSelectedSubtitleTrack)) {
                return false;
            }
            SetRemoteSelectedSubtitleTrack setRemoteSelectedSubtitleTrack = (SetRemoteSelectedSubtitleTrack) obj;
            if (!Intrinsics.areEqual(this.sourceId, setRemoteSelectedSubtitleTrack.sourceId)) {
                return false;
            }
            // Null-safe comparison; two actions with no track for the same source are equal.
            return Intrinsics.areEqual(this.subtitleTrack, setRemoteSelectedSubtitleTrack.subtitleTrack);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            SubtitleTrack subtitleTrack = this.subtitleTrack;
            // Null contributes 0, the same rule the other nullable payloads in this file follow.
            return hashCode + (subtitleTrack == null ? 0 : subtitleTrack.hashCode());
        }
    }

    /**
     * Holds a list of subtitle tracks for a source; the list is required and is kept as the
     * caller's object.
     */
    public static final class SetRemoteSubtitleTracks extends SourceAction {
        private final String sourceId;
        private final List<SubtitleTrack> tracks;

        @Override
        public String toString() {
            return "SetRemoteSubtitleTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')';
        }

        public SetRemoteSubtitleTracks(String sourceId, List<? extends SubtitleTrack> tracks) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            // The unchecked cast narrows nothing at runtime and makes no copy; the elements keep
            // whatever types they already had.
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final List<SubtitleTrack> getTracks() {
            return this.tracks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteSubtitleTracks)) {
                return false;
            }
            SetRemoteSubtitleTracks setRemoteSubtitleTracks = (SetRemoteSubtitleTracks) obj;
            if (!Intrinsics.areEqual(this.sourceId, setRemoteSubtitleTracks.sourceId)) {
                return false;
            }
            // Order-sensitive and element-wise, following the List equals contract.
            return Intrinsics.areEqual(this.tracks, setRemoteSubtitleTracks.tracks);
        }

        @Override
        public int hashCode() {
            return (this.sourceId.hashCode() * 31) + this.tracks.hashCode();
        }
    }

    /**
     * Holds an optional subtitle track for a source; only the id is required, so null is accepted.
     */
    public static final class SetSelectedSubtitleTrack extends SourceAction {
        private final String sourceId;
        private final SubtitleTrack subtitleTrack;

        @Override
        public String toString() {
            return "SetSelectedSubtitleTrack(sourceId=" + this.sourceId + ", subtitleTrack=" + this.subtitleTrack + ')';
        }

        public SetSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // Stored as given, null included.
            this.subtitleTrack = subtitleTrack;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final SubtitleTrack getSubtitleTrack() {
            return this.subtitleTrack;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSelectedSubtitleTrack)) {
                return false;
            }
            SetSelectedSubtitleTrack setSelectedSubtitleTrack = (SetSelectedSubtitleTrack) obj;
            if (!Intrinsics.areEqual(this.sourceId, setSelectedSubtitleTrack.sourceId)) {
                return false;
            }
            return Intrinsics.areEqual(this.subtitleTrack, setSelectedSubtitleTrack.subtitleTrack);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            SubtitleTrack subtitleTrack = this.subtitleTrack;
            // Null gives 0, so an action with id "a" and no track hashes to 3007.
            return hashCode + (subtitleTrack == null ? 0 : subtitleTrack.hashCode());
        }
    }

    /**
     * Holds a video quality for a source; unlike the download-quality action for video, this one
     * requires a value.
     */
    public static final class SetSelectedVideoQuality extends SourceAction {
        private final String sourceId;
        private final VideoQuality videoQuality;

        @Override
        public String toString() {
            return "SetSelectedVideoQuality(sourceId=" + this.sourceId + ", videoQuality=" + this.videoQuality + ')';
        }

        public SetSelectedVideoQuality(String sourceId, VideoQuality videoQuality) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // Rejects null, so getVideoQuality never returns null for an action that was built.
            Intrinsics.checkNotNullParameter(videoQuality, "videoQuality");
            this.sourceId = sourceId;
            this.videoQuality = videoQuality;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final VideoQuality getVideoQuality() {
            return this.videoQuality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSelectedVideoQuality)) {
                return false;
            }
            SetSelectedVideoQuality setSelectedVideoQuality = (SetSelectedVideoQuality) obj;
            if (!Intrinsics.areEqual(this.sourceId, setSelectedVideoQuality.sourceId)) {
                return false;
            }
            return Intrinsics.areEqual(this.videoQuality, setSelectedVideoQuality.videoQuality);
        }

        @Override
        public int hashCode() {
            // Straight combination with no null branch; for id "a" and a quality hash of 2 the
            // result is 3009.
            return (this.sourceId.hashCode() * 31) + this.videoQuality.hashCode();
        }
    }

    /**
     * Same shape as the remote subtitle tracks action but a separate class; the instanceof test in
     * equals keeps the two apart even when their lists are equal.
     */
    public static final class SetSideLoadedSubtitleTracks extends SourceAction {
        private final String sourceId;
        private final List<SubtitleTrack> tracks;

        @Override
        public String toString() {
            return "SetSideLoadedSubtitleTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')';
        }

        public SetSideLoadedSubtitleTracks(String sourceId, List<? extends SubtitleTrack> tracks) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            // Keeps the caller's list object without copying it, as the other list-holding actions
            // here do.
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final List<SubtitleTrack> getTracks() {
            return this.tracks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSideLoadedSubtitleTracks)) {
                return false;
            }
            SetSideLoadedSubtitleTracks setSideLoadedSubtitleTracks = (SetSideLoadedSubtitleTracks) obj;
            if (!Intrinsics.areEqual(this.sourceId, setSideLoadedSubtitleTracks.sourceId)) {
                return false;
            }
            // Element-wise and order-sensitive; two empty lists for the same source compare equal.
            return Intrinsics.areEqual(this.tracks, setSideLoadedSubtitleTracks.tracks);
        }

        @Override
        public int hashCode() {
            return (this.sourceId.hashCode() * 31) + this.tracks.hashCode();
        }
    }

    /**
     * Holds an optional video download quality for a source; null passes through unchecked.
     */
    public static final class SetVideoDownloadQuality extends SourceAction {
        private final VideoQuality downloadQuality;
        private final String sourceId;

        @Override
        public String toString() {
            return "SetVideoDownloadQuality(sourceId=" + this.sourceId + ", downloadQuality=" + this.downloadQuality + ')';
        }

        public SetVideoDownloadQuality(String sourceId, VideoQuality downloadQuality) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            // No null check here, unlike the selected-quality action above.
            this.downloadQuality = downloadQuality;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final VideoQuality getDownloadQuality() {
            return this.downloadQuality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetVideoDownloadQuality)) {
                return false;
            }
            SetVideoDownloadQuality setVideoDownloadQuality = (SetVideoDownloadQuality) obj;
            if (!Intrinsics.areEqual(this.sourceId, setVideoDownloadQuality.sourceId)) {
                return false;
            }
            // Two null qualities for the same source compare equal.
            return Intrinsics.areEqual(this.downloadQuality, setVideoDownloadQuality.downloadQuality);
        }

        @Override
        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            VideoQuality videoQuality = this.downloadQuality;
            // Null contributes 0; for id "a" this gives 3007.
            return hashCode + (videoQuality == null ? 0 : videoQuality.hashCode());
        }
    }

    /**
     * Holds window information for a source; both values are required.
     */
    public static final class SetWindowInformation extends SourceAction {
        private final String sourceId;
        private final WindowInformation windowInformation;

        @Override
        public String toString() {
            return "SetWindowInformation(sourceId=" + this.sourceId + ", windowInformation=" + this.windowInformation + ')';
        }

        public SetWindowInformation(String sourceId, WindowInformation windowInformation) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // Rejects a null payload, so equals and hashCode below never need a null branch.
            Intrinsics.checkNotNullParameter(windowInformation, "windowInformation");
            this.sourceId = sourceId;
            this.windowInformation = windowInformation;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final WindowInformation getWindowInformation() {
            return this.windowInformation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetWindowInformation)) {
                return false;
            }
            SetWindowInformation setWindowInformation = (SetWindowInformation) obj;
            if (!Intrinsics.areEqual(this.sourceId, setWindowInformation.sourceId)) {
                return false;
            }
            // Delegates to WindowInformation.equals.
            return Intrinsics.areEqual(this.windowInformation, setWindowInformation.windowInformation);
        }

        @Override
        public int hashCode() {
            return (this.sourceId.hashCode() * 31) + this.windowInformation.hashCode();
        }
    }

    /**
     * Holds, for one source and period, a map from each audio track to its list of qualities; all
     * three values are required.
     */
    public static final class UpdateAvailableAudio extends SourceAction {
        private final CombinedPeriodId periodId;
        private final String sourceId;
        private final Map<AudioTrack, List<AudioQuality>> tracks;

        @Override
        public String toString() {
            // Prints all three fields in declaration order of the constructor, with the map shown
            // through its own toString.
            return "UpdateAvailableAudio(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", tracks=" + this.tracks + ')';
        }

        public UpdateAvailableAudio(String sourceId, CombinedPeriodId periodId, Map<AudioTrack, ? extends List<AudioQuality>> tracks) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            // Goes through the raw Map type to change the static value type; the caller's map
            // object is stored as is, without a copy.
            this.tracks = (Map<AudioTrack, List<AudioQuality>>) (Map) tracks;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final CombinedPeriodId getPeriodId() {
            return this.periodId;
        }

        public final Map<AudioTrack, List<AudioQuality>> getTracks() {
            // Returns the same map object that was passed to the constructor.
            return this.tracks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateAvailableAudio)) {
                return false;
            }
            UpdateAvailableAudio updateAvailableAudio = (UpdateAvailableAudio) obj;
            if (!Intrinsics.areEqual(this.sourceId, updateAvailableAudio.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.periodId, updateAvailableAudio.periodId)) {
                return false;
            }
            // Map equality compares entry sets regardless of iteration order, but each value is a
            // list, and lists compare element by element in order.
            return Intrinsics.areEqual(this.tracks, updateAvailableAudio.tracks);
        }

        @Override
        public int hashCode() {
            // Two-step 31 combination. For example, id hash 97, period hash 5 and an empty map,
            // which hashes to 0 by the Map contract, give (3007 + 5) * 31 + 0 = 93372.
            return (((this.sourceId.hashCode() * 31) + this.periodId.hashCode()) * 31) + this.tracks.hashCode();
        }
    }

    /**
     * Holds, for one source and period, the list of available video qualities; all three values
     * are required.
     */
    public static final class UpdateAvailableVideoQualities extends SourceAction {
        private final CombinedPeriodId periodId;
        private final List<VideoQuality> qualities;
        private final String sourceId;

        @Override
        public String toString() {
            return "UpdateAvailableVideoQualities(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", qualities=" + this.qualities + ')';
        }

        public UpdateAvailableVideoQualities(String sourceId, CombinedPeriodId periodId, List<VideoQuality> qualities) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(qualities, "qualities");
            this.sourceId = sourceId;
            this.periodId = periodId;
            // The parameter is already List<VideoQuality>, so no cast is needed; the list is still
            // stored without a copy.
            this.qualities = qualities;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final CombinedPeriodId getPeriodId() {
            return this.periodId;
        }

        public final List<VideoQuality> getQualities() {
            return this.qualities;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateAvailableVideoQualities)) {
                return false;
            }
            UpdateAvailableVideoQualities updateAvailableVideoQualities = (UpdateAvailableVideoQualities) obj;
            if (!Intrinsics.areEqual(this.sourceId, updateAvailableVideoQualities.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.periodId, updateAvailableVideoQualities.periodId)) {
                return false;
            }
            // Compared only after the cheaper id and period checks have passed.
            return Intrinsics.areEqual(this.qualities, updateAvailableVideoQualities.qualities);
        }

        @Override
        public int hashCode() {
            // With id hash 97, period hash 5 and an empty list, which hashes to 1, the result is
            // 3012 * 31 + 1 = 93373.
            return (((this.sourceId.hashCode() * 31) + this.periodId.hashCode()) * 31) + this.qualities.hashCode();
        }
    }

    /**
     * Holds, for one source and period, the subtitle tracks; all three values are required.
     */
    public static final class UpdateManifestSubtitleTracks extends SourceAction {
        private final CombinedPeriodId periodId;
        private final String sourceId;
        private final List<SubtitleTrack> tracks;

        @Override
        public String toString() {
            return "UpdateManifestSubtitleTracks(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", tracks=" + this.tracks + ')';
        }

        public UpdateManifestSubtitleTracks(String sourceId, CombinedPeriodId periodId, List<? extends SubtitleTrack> tracks) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            // Unchecked cast to the plain element type; the same list object is kept.
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final CombinedPeriodId getPeriodId() {
            return this.periodId;
        }

        public final List<SubtitleTrack> getTracks() {
            return this.tracks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateManifestSubtitleTracks)) {
                return false;
            }
            UpdateManifestSubtitleTracks updateManifestSubtitleTracks = (UpdateManifestSubtitleTracks) obj;
            if (!Intrinsics.areEqual(this.sourceId, updateManifestSubtitleTracks.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.periodId, updateManifestSubtitleTracks.periodId)) {
                return false;
            }
            // The id and the period must match before this order-sensitive list comparison decides
            // the result.
            return Intrinsics.areEqual(this.tracks, updateManifestSubtitleTracks.tracks);
        }

        @Override
        public int hashCode() {
            // Same formula as the other period-scoped actions, so equal fields always give equal
            // hashes across instances of this class.
            return (((this.sourceId.hashCode() * 31) + this.periodId.hashCode()) * 31) + this.tracks.hashCode();
        }
    }

    /**
     * Holds, for one source and period, the chosen audio track and quality plus a flag for
     * automatic quality choice. Only the id and the period are required; track and quality may
     * each be null.
     */
    public static final class UpdateSelectedAudio extends SourceAction {
        private final CombinedPeriodId periodId;
        private final AudioQuality quality;
        private final AudioTrack track;
        /**
         * Plain boolean, so it can never be null; it takes part in equals, hashCode and toString.
         */
        private final boolean isQualityAutoSelected;
        private final String sourceId;

        @Override
        public String toString() {
            // Prints all five fields; null track or quality appears as "null".
            return "UpdateSelectedAudio(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", track=" + this.track + ", quality=" + this.quality + ", isQualityAutoSelected=" + this.isQualityAutoSelected + ')';
        }

        public UpdateSelectedAudio(String sourceId, CombinedPeriodId periodId, AudioTrack audioTrack, AudioQuality audioQuality, boolean isQualityAutoSelected) {
            super(sourceId, null);
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            this.sourceId = sourceId;
            this.periodId = periodId;
            // Track and quality are stored without checks; the constructor parameter names differ
            // from the field names.
            this.track = audioTrack;
            this.quality = audioQuality;
            this.isQualityAutoSelected = isQualityAutoSelected;
        }

        @Override // com.bitmovin.player.core.state.SourceAction
        public String getSourceId() {
            return this.sourceId;
        }

        public final CombinedPeriodId getPeriodId() {
            return this.periodId;
        }

        public final AudioQuality getQuality() {
            return this.quality;
        }

        public final AudioTrack getTrack() {
            return this.track;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSelectedAudio)) {
                return false;
            }
            UpdateSelectedAudio updateSelectedAudio = (UpdateSelectedAudio) obj;
            if (!Intrinsics.areEqual(this.sourceId, updateSelectedAudio.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.periodId, updateSelectedAudio.periodId)) {
                return false;
            }
            // Null-safe; a null track matches only another null track.
            if (!Intrinsics.areEqual(this.track, updateSelectedAudio.track)) {
                return false;
            }
            // Quality and the flag are tested together; both must match, so two actions that
            // differ only in the flag are unequal.
            if (Intrinsics.areEqual(this.quality, updateSelectedAudio.quality) && this.isQualityAutoSelected == updateSelectedAudio.isQualityAutoSelected) {
                return true;
            }
            return false;
        }

        /**
         * Accessor for the flag; it is named like a Kotlin boolean property instead of the get
         * prefix the other accessors use.
         */
        public final boolean isQualityAutoSelected() {
            return this.isQualityAutoSelected;
        }

        @Override
        public int hashCode() {
            // Builds the hash field by field in the order id, period, track, quality, flag,
            // multiplying by 31 between steps.
            int hashCode = this.sourceId.hashCode() * 31;
            int hashCode2 = (this.periodId.hashCode() + hashCode) * 31;
            AudioTrack audioTrack = this.track;
            // A null track contributes 0 at this step.
            int hashCode3 = (hashCode2 + (audioTrack == null ? 0 : audioTrack.hashCode())) * 31;
            AudioQuality audioQuality = this.quality;
            // A null quality contributes 0 at this step as well.
            int hashCode4 = (hashCode3 + (audioQuality != null ? audioQuality.hashCode() : 0)) * 31;
            boolean autoSelected = this.isQualityAutoSelected;
            // The flag becomes 1 or 0. Example: id hash 97, period hash 5, null track and quality,
            // flag true: 3012 * 31 = 93372, then * 31 = 2894532, then * 31 = 89730492, plus 1 =
            // 89730493.
            int i = autoSelected ? 1 : 0;
            return hashCode4 + i;
        }
    }
}
