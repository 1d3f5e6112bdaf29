/*
 * Defines the setting actions as value objects: five data-free singletons for muting, unmuting,
 * resetting buffer levels, resetting volume and unsetting the remote connection, and eight actions
 * carrying one value each for app-in-background state, backward and forward buffer targets, local
 * and remote volume, remote connection state, and the restart and startup thresholds. Each value
 * action defines equals and hashCode over its single field, so actions with the same payload
 * compare equal. The singletons keep Object's identity equality, which is enough because each
 * private constructor runs only once, for INSTANCE.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.remote.ConnectionState;

import android.support.v4.media.c_2;

import vn.k_2;

public abstract class SettingAction extends Action2 {

    /**
     * Has no payload; the private constructor makes INSTANCE the only object, so identity
     * comparison is enough to recognise it.
     */
    public static final class MuteAction extends SettingAction {
        public static final MuteAction INSTANCE = new MuteAction();

        private MuteAction() {
            super(null);
        }
    }

    /**
     * Single shared instance with no payload, like the other data-free actions here.
     */
    public static final class ResetBufferLevelsAction extends SettingAction {
        public static final ResetBufferLevelsAction INSTANCE = new ResetBufferLevelsAction();

        private ResetBufferLevelsAction() {
            super(null);
        }
    }

    /**
     * Carries no volume value; the shared INSTANCE is used.
     */
    public static final class ResetVolumeAction extends SettingAction {
        public static final ResetVolumeAction INSTANCE = new ResetVolumeAction();

        private ResetVolumeAction() {
            super(null);
        }
    }

    /**
     * Counterpart of MuteAction, also a payload-free singleton.
     */
    public static final class UnmuteAction extends SettingAction {
        public static final UnmuteAction INSTANCE = new UnmuteAction();

        private UnmuteAction() {
            super(null);
        }
    }

    /**
     * Singleton that carries no ConnectionState, unlike SetRemoteConnectionAction.
     */
    public static final class UnsetRemoteConnectionAction extends SettingAction {
        public static final UnsetRemoteConnectionAction INSTANCE = new UnsetRemoteConnectionAction();

        private UnsetRemoteConnectionAction() {
            super(null);
        }
    }

    /**
     * Carries whether the app is in the background as a primitive boolean.
     */
    public static final class SetAppInBackgroundAction extends SettingAction {
        private final boolean appInBackground;

        public SetAppInBackgroundAction(boolean z) {
            super(null);
            this.appInBackground = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAppInBackgroundAction) || this.appInBackground != ((SetAppInBackgroundAction) obj).appInBackground) {
                return false;
            }
            return true;
        }

        public final boolean getAppInBackground() {
            return this.appInBackground;
        }

        /**
         * Yields 1 for true and 0 for false: the ternary keeps 0 and maps any non-zero hash to 1,
         * so equal flags always share a hash.
         */
        public int hashCode() {
            int hash = this.appInBackground ? 1 : 0;
            return hash != 0 ? 1 : hash;
        }

        public String toString() {
            return androidx.recyclerview.widget.b_2.b(c_2.b("SetAppInBackground(isAppInBackground="), this.appInBackground, ')');
        }
    }

    /**
     * Carries the backward target buffer level as a double.
     */
    public static final class SetBackwardTargetBufferLevelAction extends SettingAction {
        private final double backwardTargetBufferLevel;

        public SetBackwardTargetBufferLevelAction(double d) {
            super(null);
            this.backwardTargetBufferLevel = d;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching
            // Double.hashCode so equal actions hash alike.
            if (!(obj instanceof SetBackwardTargetBufferLevelAction) || Double.compare(this.backwardTargetBufferLevel, ((SetBackwardTargetBufferLevelAction) obj).backwardTargetBufferLevel) != 0) {
                return false;
            }
            return true;
        }

        public final double getBackwardTargetBufferLevel() {
            return this.backwardTargetBufferLevel;
        }

        public int hashCode() {
            return Double.hashCode(this.backwardTargetBufferLevel);
        }

        public String toString() {
            return o3.a_2.a(c_2.b("SetBackwardTargetBufferLevel(level="), this.backwardTargetBufferLevel, ')');
        }
    }

    /**
     * Forward counterpart of the backward level action, with the same Double.compare equality and
     * Double.hashCode hashing.
     */
    public static final class SetForwardTargetBufferLevelAction extends SettingAction {
        private final double forwardTargetBufferLevel;

        public SetForwardTargetBufferLevelAction(double d) {
            super(null);
            this.forwardTargetBufferLevel = d;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetForwardTargetBufferLevelAction) || Double.compare(this.forwardTargetBufferLevel, ((SetForwardTargetBufferLevelAction) obj).forwardTargetBufferLevel) != 0) {
                return false;
            }
            return true;
        }

        public final double getForwardTargetBufferLevel() {
            return this.forwardTargetBufferLevel;
        }

        public int hashCode() {
            return Double.hashCode(this.forwardTargetBufferLevel);
        }

        public String toString() {
            return o3.a_2.a(c_2.b("SetForwardTargetBufferLevel(level="), this.forwardTargetBufferLevel, ')');
        }
    }

    /**
     * Equality and hashing follow the int volume; Integer.hashCode returns the value itself, so
     * volume 75 hashes to 75.
     */
    public static final class SetLocalVolumeAction extends SettingAction {
        private final int localVolume;

        public SetLocalVolumeAction(int i) {
            super(null);
            this.localVolume = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLocalVolumeAction) || this.localVolume != ((SetLocalVolumeAction) obj).localVolume) {
                return false;
            }
            return true;
        }

        public final int getLocalVolume() {
            return this.localVolume;
        }

        public int hashCode() {
            return Integer.hashCode(this.localVolume);
        }

        public String toString() {
            StringBuilder b = c_2.b("SetLocalVolume(volume=");
            return androidx.core.graphics.a_2.a(b, this.localVolume, ')');
        }
    }

    /**
     * Carries a required ConnectionState payload.
     */
    public static final class SetRemoteConnectionAction extends SettingAction {
        private final ConnectionState remoteConnection;

        public SetRemoteConnectionAction(ConnectionState connectionState) {
            super(null);
            k_2.f(connectionState, "remoteConnection");
            this.remoteConnection = connectionState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // ConnectionState values are compared by reference rather than with equals.
            if (!(obj instanceof SetRemoteConnectionAction) || this.remoteConnection != ((SetRemoteConnectionAction) obj).remoteConnection) {
                return false;
            }
            return true;
        }

        public final ConnectionState getRemoteConnection() {
            return this.remoteConnection;
        }

        public int hashCode() {
            return this.remoteConnection.hashCode();
        }

        public String toString() {
            StringBuilder b = c_2.b("SetRemoteConnection(remoteConnection=");
            b.append(this.remoteConnection);
            b.append(')');
            return b.toString();
        }
    }

    /**
     * Remote counterpart of SetLocalVolumeAction with the same int-based equals and hashCode, e.g.
     * volume 40 hashes to 40.
     */
    public static final class SetRemoteVolumeAction extends SettingAction {
        private final int remoteVolume;

        public SetRemoteVolumeAction(int i) {
            super(null);
            this.remoteVolume = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteVolumeAction) || this.remoteVolume != ((SetRemoteVolumeAction) obj).remoteVolume) {
                return false;
            }
            return true;
        }

        public final int getRemoteVolume() {
            return this.remoteVolume;
        }

        public int hashCode() {
            return Integer.hashCode(this.remoteVolume);
        }

        public String toString() {
            StringBuilder b = c_2.b("SetRemoteVolume(volume=");
            return androidx.core.graphics.a_2.a(b, this.remoteVolume, ')');
        }
    }

    /**
     * Carries the restart threshold as a double; equality uses Double.compare, so NaN matches NaN
     * and 0.0 differs from -0.0.
     */
    public static final class SetRestartThresholdAction extends SettingAction {
        private final double restartThreshold;

        public SetRestartThresholdAction(double d) {
            super(null);
            this.restartThreshold = d;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRestartThresholdAction) || Double.compare(this.restartThreshold, ((SetRestartThresholdAction) obj).restartThreshold) != 0) {
                return false;
            }
            return true;
        }

        public final double getRestartThreshold() {
            return this.restartThreshold;
        }

        public int hashCode() {
            return Double.hashCode(this.restartThreshold);
        }

        public String toString() {
            return o3.a_2.a(c_2.b("SetRestartThreshold(threshold="), this.restartThreshold, ')');
        }
    }

    /**
     * Same shape as SetRestartThresholdAction but for the startup threshold; for example two
     * actions with 2.5 compare equal and share Double.hashCode(2.5).
     */
    public static final class SetStartupThresholdAction extends SettingAction {
        private final double startupThreshold;

        public SetStartupThresholdAction(double d) {
            super(null);
            this.startupThreshold = d;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetStartupThresholdAction) || Double.compare(this.startupThreshold, ((SetStartupThresholdAction) obj).startupThreshold) != 0) {
                return false;
            }
            return true;
        }

        public final double getStartupThreshold() {
            return this.startupThreshold;
        }

        public int hashCode() {
            return Double.hashCode(this.startupThreshold);
        }

        public String toString() {
            return o3.a_2.a(c_2.b("SetStartupThreshold(threshold="), this.startupThreshold, ')');
        }
    }

    private SettingAction() {
        super(null);
    }

    /**
     * Each nested action passes null; the argument is ignored and the call only delegates to the
     * private constructor.
     */
    public SettingAction(vn.f_2 marker) {
        this();
    }
}
