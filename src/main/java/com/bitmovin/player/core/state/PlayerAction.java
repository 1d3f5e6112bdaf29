/*
 * Defines the actions that PlayerStore2.dispatch turns into state changes: registering, removing
 * and selecting source ids, setting playback state, playhead mode, video quality and playback
 * time, and switching preloading on. Each action with data is an immutable value whose equals and
 * hashCode cover all its fields, so two actions with the same payload are interchangeable. The
 * data-free EnablePreloadingAction exists as a single shared INSTANCE behind a private
 * constructor, so identity equality is enough for it.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackState;

import android.support.v4.media.c_2;

import vn.k_2;

public abstract class PlayerAction extends Action2 {

    /**
     * Registers sourceId in the store's source list at position index, which may be null; the
     * store passes a non-null index to ArrayList.add, which rejects anything outside 0 to size.
     */
    public static final class AddSourceIdAction extends PlayerAction {
        private final Integer index;
        private final String sourceId;

        public AddSourceIdAction(String sourceId, Integer index) {
            super(null);
            k_2.f(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.index = index;
        }

        /**
         * Equal only when both sourceId and index match, so the same id at two different positions
         * gives two distinct actions.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSourceIdAction)) {
                return false;
            }
            AddSourceIdAction addSourceIdAction = (AddSourceIdAction) obj;
            if (k_2.a(this.sourceId, addSourceIdAction.sourceId) && k_2.a(this.index, addSourceIdAction.index)) {
                return true;
            }
            return false;
        }

        public final Integer getIndex() {
            return this.index;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        /**
         * Multiplies sourceId's hash by 31 and adds the index's hash, using 0 for a null index: a
         * sourceId hashing to 10 with index 2 gives 10 * 31 + 2 = 312, and with a null index 310.
         */
        public int hashCode() {
            int result = this.sourceId.hashCode() * 31;
            Integer num = this.index;
            return result + (num == null ? 0 : num.hashCode());
        }

        public String toString() {
            StringBuilder b = c_2.b("AddSourceId(sourceId=");
            b.append(this.sourceId);
            b.append(", index=");
            b.append(this.index);
            b.append(')');
            return b.toString();
        }
    }

    /**
     * Carries no data; the private constructor leaves INSTANCE as the only object, and the store
     * answers it by setting the preloading flag to true.
     */
    public static final class EnablePreloadingAction extends PlayerAction {
        public static final EnablePreloadingAction INSTANCE = new EnablePreloadingAction();

        private EnablePreloadingAction() {
            super(null);
        }
    }

    /**
     * Asks the store to drop sourceId from its list; equality and hashing look at sourceId alone.
     */
    public static final class RemoveSourceIdAction extends PlayerAction {
        private final String sourceId;

        public RemoveSourceIdAction(String str) {
            super(null);
            k_2.f(str, "sourceId");
            this.sourceId = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveSourceIdAction) || !k_2.a(this.sourceId, ((RemoveSourceIdAction) obj).sourceId)) {
                return false;
            }
            return true;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public int hashCode() {
            return this.sourceId.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("RemoveSourceId(sourceId=");
            return ad.g.d(b, this.sourceId, ')');
        }
    }

    /**
     * Selects the active source; dispatch throws IllegalArgumentException unless sourceId is
     * already in the registered list, so it must follow a matching AddSourceIdAction.
     */
    public static final class SetActiveSourceIdAction extends PlayerAction {
        private final String sourceId;

        public SetActiveSourceIdAction(String str) {
            super(null);
            k_2.f(str, "sourceId");
            this.sourceId = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetActiveSourceIdAction) || !k_2.a(this.sourceId, ((SetActiveSourceIdAction) obj).sourceId)) {
                return false;
            }
            return true;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public int hashCode() {
            return this.sourceId.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("SetActiveSourceId(sourceId=");
            return ad.g.d(b, this.sourceId, ')');
        }
    }

    /**
     * Carries the playback time as a primitive double, which the store boxes when it replaces its
     * Double holder.
     */
    public static final class SetPlaybackTimeAction extends PlayerAction {
        private final double playbackTime;

        public SetPlaybackTimeAction(double d) {
            super(null);
            this.playbackTime = d;
        }

        /**
         * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
         * equals consistent with Double.hashCode.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackTimeAction) || Double.compare(this.playbackTime, ((SetPlaybackTimeAction) obj).playbackTime) != 0) {
                return false;
            }
            return true;
        }

        public final double getPlaybackTime() {
            return this.playbackTime;
        }

        public int hashCode() {
            return Double.hashCode(this.playbackTime);
        }

        public String toString() {
            return o3.a_2.a(c_2.b("SetPlaybackTime(playbackTime="), this.playbackTime, ')');
        }
    }

    /**
     * Carries a required VideoQuality that the store writes into its quality holder as is.
     */
    public static final class SetPlaybackVideoQualityAction extends PlayerAction {
        private final VideoQuality quality;

        public SetPlaybackVideoQualityAction(VideoQuality videoQuality) {
            super(null);
            k_2.f(videoQuality, "quality");
            this.quality = videoQuality;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackVideoQualityAction) || !k_2.a(this.quality, ((SetPlaybackVideoQualityAction) obj).quality)) {
                return false;
            }
            return true;
        }

        public final VideoQuality getQuality() {
            return this.quality;
        }

        public int hashCode() {
            return this.quality.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("SetPlaybackVideoQuality(quality=");
            b.append(this.quality);
            b.append(')');
            return b.toString();
        }
    }

    /**
     * The playheadMode payload is a PlaybackCommand; the store replaces its playhead mode holder
     * with it unconditionally.
     */
    public static final class SetPlayheadModeAction extends PlayerAction {
        private final PlaybackCommand playheadMode;

        public SetPlayheadModeAction(PlaybackCommand playbackCommand) {
            super(null);
            k_2.f(playbackCommand, "playheadMode");
            this.playheadMode = playbackCommand;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlayheadModeAction) || !k_2.a(this.playheadMode, ((SetPlayheadModeAction) obj).playheadMode)) {
                return false;
            }
            return true;
        }

        public final PlaybackCommand getPlayheadMode() {
            return this.playheadMode;
        }

        public int hashCode() {
            return this.playheadMode.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("SetPlayheadMode(playheadMode=");
            b.append(this.playheadMode);
            b.append(')');
            return b.toString();
        }
    }

    /**
     * Requests a new PlaybackState; the store applies it only when StoreUtils.isTransitionAllowed
     * accepts the move from the current state, otherwise the action has no effect.
     */
    public static final class UpdatePlaybackAction extends PlayerAction {
        private final PlaybackState playback;

        public UpdatePlaybackAction(PlaybackState playbackState) {
            super(null);
            k_2.f(playbackState, "playback");
            this.playback = playbackState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the two PlaybackState values by reference, not with equals.
            if (!(obj instanceof UpdatePlaybackAction) || this.playback != ((UpdatePlaybackAction) obj).playback) {
                return false;
            }
            return true;
        }

        public final PlaybackState getPlayback() {
            return this.playback;
        }

        public int hashCode() {
            return this.playback.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("UpdatePlayback(playback=");
            b.append(this.playback);
            b.append(')');
            return b.toString();
        }
    }

    private PlayerAction() {
        super(null);
    }

    /**
     * Every nested action passes null here; the argument is not used and the call only delegates
     * to the private constructor.
     */
    public PlayerAction(vn.f_2 marker) {
        this();
    }
}
