/*
 * Keeps player state in seven separate StateHolder fields and changes them only through dispatch,
 * which matches each PlayerAction type to one holder and hands a transform to MutableState.update
 * on the view returned by StoreUtils.toMutable. Two updates are guarded: an active source id must
 * already be in the source id list, and a playback change is applied only if
 * StoreUtils.isTransitionAllowed accepts it. The getters hand out the holders themselves. The
 * mask-taking constructor supplies default holders for the last five values.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackState;

import hn.v_2;

import vn.k_2;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStore2 extends StoreBase<PlayerAction> {
    private final StateHolder<String> activeSourceId;
    private final StateHolder<PlaybackState> playback;
    private final StateHolder<Double> playbackTime;
    private final StateHolder<VideoQuality> playbackVideoQuality;
    private final StateHolder<PlaybackCommand> playheadMode;
    private final StateHolder<Boolean> preloadingEnabled;
    /**
     * Registered source ids in order; SetActiveSourceIdAction is checked for membership against
     * the current value.
     */
    private final StateHolder<List<String>> sourceIds;

    /**
     * Ignores the current flag and returns true every time, so dispatch can only ever switch
     * preloading on.
     */
    static final class EnablePreloadingTransform extends vn.m_2 implements un.l_2<Boolean, Boolean> {
        public static final EnablePreloadingTransform INSTANCE = new EnablePreloadingTransform();

        public EnablePreloadingTransform() {
            super(1);
        }

        public final Boolean invoke(boolean z) {
            return Boolean.TRUE;
        }

        /**
         * Unboxes the current value first, so a null flag in the holder raises
         * NullPointerException.
         */
        @Override
        public Boolean invoke(Boolean enabled) {
            return invoke(enabled.booleanValue());
        }
    }

    public PlayerStore2(StateHolder<List<String>> sourceIds, StateHolder<String> activeSourceId, StateHolder<PlaybackState> playback, StateHolder<PlaybackCommand> playheadMode, StateHolder<Boolean> isPreloadingEnabled, StateHolder<VideoQuality> playbackVideoQuality, StateHolder<Double> playbackTime) {
        super(null, 1, null);
        k_2.f(sourceIds, "sourceIds");
        k_2.f(activeSourceId, "activeSourceId");
        k_2.f(playback, "playback");
        k_2.f(playheadMode, "playheadMode");
        k_2.f(isPreloadingEnabled, "isPreloadingEnabled");
        k_2.f(playbackVideoQuality, "playbackVideoQuality");
        k_2.f(playbackTime, "playbackTime");
        this.sourceIds = sourceIds;
        this.activeSourceId = activeSourceId;
        this.playback = playback;
        this.playheadMode = playheadMode;
        this.preloadingEnabled = isPreloadingEnabled;
        this.playbackVideoQuality = playbackVideoQuality;
        this.playbackTime = playbackTime;
    }

    /**
     * Bits of i choose defaults for the last five holders: 4 playback Initial, 8 playhead Idle, 16
     * preloading true, 32 quality null, 64 time 0.0. No bit replaces sourceIds or activeSourceId,
     * so those are always the passed holders. For example i = 36 (32 + 4) creates default playback
     * and quality holders and keeps the other five as passed.
     */
    public PlayerStore2(StateHolder sourceIds, StateHolder activeSourceId, StateHolder playback, StateHolder playheadMode, StateHolder isPreloadingEnabled, StateHolder playbackVideoQuality, StateHolder playbackTime, int i, vn.f_2 marker) {
        this(sourceIds, activeSourceId, (i & 4) != 0 ? new MutableStateValue(PlaybackState.Initial) : playback, (i & 8) != 0 ? new MutableStateValue(PlaybackCommand.Idle.instance) : playheadMode, (i & 16) != 0 ? new MutableStateValue(Boolean.TRUE) : isPreloadingEnabled, (i & 32) != 0 ? new MutableStateValue(null) : playbackVideoQuality, (i & 64) != 0 ? new MutableStateValue(Double.valueOf(0.0)) : playbackTime);
    }

    /**
     * The cast assumes an AddSourceIdAction; a non-null index below 0 or above the list size makes
     * ArrayList.add throw IndexOutOfBoundsException.
     */
    private static List<String> addSourceId(PlayerAction playerAction, List<String> list) {
        k_2.f(list, "sourceIds");
        Integer index = ((PlayerAction.AddSourceIdAction) playerAction).getIndex();
        // without an index the new id is appended at the end
        int intValue = index != null ? index.intValue() : df.m_2.h(list) + 1;
        List<String> mutableIds = v_2.x0(list);
        ((ArrayList) mutableIds).add(intValue, ((PlayerAction.AddSourceIdAction) playerAction).getSourceId());
        return v_2.u0(mutableIds);
    }

    private static List<String> removeSourceId(PlayerAction playerAction, List<String> list) {
        k_2.f(list, "it");
        return v_2.d0(list, ((PlayerAction.RemoveSourceIdAction) playerAction).getSourceId());
    }

    /**
     * Like the other replace helpers, ignores the current value and returns the action's payload;
     * each casts the action, so it is called only from the dispatch branch for that type.
     */
    private static String replaceActiveSourceId(PlayerAction playerAction, String str) {
        k_2.f(str, "it");
        return ((PlayerAction.SetActiveSourceIdAction) playerAction).getSourceId();
    }

    private static PlaybackState replacePlayback(PlayerAction playerAction, PlaybackState playbackState) {
        k_2.f(playbackState, "it");
        return ((PlayerAction.UpdatePlaybackAction) playerAction).getPlayback();
    }

    private static PlaybackCommand replacePlayheadMode(PlayerAction playerAction, PlaybackCommand playbackCommand) {
        k_2.f(playbackCommand, "it");
        return ((PlayerAction.SetPlayheadModeAction) playerAction).getPlayheadMode();
    }

    /**
     * The current quality may be null, since the default holder created by the mask constructor
     * starts at null.
     */
    private static VideoQuality replaceVideoQuality(PlayerAction playerAction, VideoQuality videoQuality) {
        return ((PlayerAction.SetPlaybackVideoQualityAction) playerAction).getQuality();
    }

    private static Double replacePlaybackTime(PlayerAction playerAction, Double d) {
        return Double.valueOf(((PlayerAction.SetPlaybackTimeAction) playerAction).getPlaybackTime());
    }

    /**
     * Checks the action type with an instanceof chain and updates exactly one holder per action; a
     * PlayerAction of any other type falls to the final branch and throws gn.l_2.
     */
    public void dispatch(PlayerAction playerAction) {
        k_2.f(playerAction, "action");
        if (playerAction instanceof PlayerAction.AddSourceIdAction) {
            StoreUtils.toMutable(this.sourceIds).update(ids -> addSourceId(playerAction, ids));
        } else if (playerAction instanceof PlayerAction.RemoveSourceIdAction) {
            StoreUtils.toMutable(this.sourceIds).update(ids -> removeSourceId(playerAction, ids));
        } else if (playerAction instanceof PlayerAction.SetActiveSourceIdAction) {
            // Membership is checked against the current source list, so the id must be added
            // first; otherwise IllegalArgumentException is thrown before activeSourceId is
            // touched.
            if (this.sourceIds.getValue().contains(((PlayerAction.SetActiveSourceIdAction) playerAction).getSourceId())) {
                StoreUtils.toMutable(this.activeSourceId).update(current -> replaceActiveSourceId(playerAction, current));
            } else {
                throw new IllegalArgumentException("Active source ID is not part of registered sources");
            }
        } else if (playerAction instanceof PlayerAction.UpdatePlaybackAction) {
            // A disallowed transition is dropped without any error, and the playback holder keeps
            // its current value.
            if (StoreUtils.isTransitionAllowed(this.playback.getValue(), ((PlayerAction.UpdatePlaybackAction) playerAction).getPlayback())) {
                StoreUtils.toMutable(this.playback).update(current -> replacePlayback(playerAction, current));
            }
        } else if (playerAction instanceof PlayerAction.SetPlayheadModeAction) {
            StoreUtils.toMutable(this.playheadMode).update(current -> replacePlayheadMode(playerAction, current));
        } else if (playerAction instanceof PlayerAction.EnablePreloadingAction) {
            // The shared transform always yields true, whatever the current value.
            StoreUtils.toMutable(this.preloadingEnabled).update(EnablePreloadingTransform.INSTANCE);
        } else if (playerAction instanceof PlayerAction.SetPlaybackVideoQualityAction) {
            StoreUtils.toMutable(this.playbackVideoQuality).update(current -> replaceVideoQuality(playerAction, current));
        } else if (playerAction instanceof PlayerAction.SetPlaybackTimeAction) {
            StoreUtils.toMutable(this.playbackTime).update(current -> replacePlaybackTime(playerAction, current));
        } else {
            throw new gn.l_2();
        }
    }

    public final StateHolder<String> getActiveSourceId() {
        return this.activeSourceId;
    }

    public final StateHolder<PlaybackState> getPlayback() {
        return this.playback;
    }

    public final StateHolder<Double> getPlaybackTime() {
        return this.playbackTime;
    }

    public final StateHolder<VideoQuality> getPlaybackVideoQuality() {
        return this.playbackVideoQuality;
    }

    public final StateHolder<PlaybackCommand> getPlayheadMode() {
        return this.playheadMode;
    }

    public final StateHolder<List<String>> getSourceIds() {
        return this.sourceIds;
    }

    public final StateHolder<Boolean> getPreloadingEnabled() {
        return this.preloadingEnabled;
    }
}
