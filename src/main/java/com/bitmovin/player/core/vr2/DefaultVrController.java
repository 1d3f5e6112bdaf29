/*
 * Computes the VR viewing direction on each update and emits direction events. A
 * ViewingDirectionState holds the base direction that callers set or move. Each update advances
 * that state by the elapsed time, then combines it with the gyroscope direction and then the touch
 * provider's direction. It then emits change events and clamps yaw and pitch to the source's
 * viewing window. setSource re-runs initialize, which reloads the start position and event
 * settings from the source's VrConfig and rebuilds the gyroscope provider. Nothing visible changes
 * until update is called.
 */
package com.bitmovin.player.core.vr2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.vr.ViewingDirectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultVrController implements VrController {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultVrController.class);

    private Context context;
    @Nullable
    private SourceProvider source;

    private final EventEmitter3 eventEmitter;

    private ViewingDirection viewingDirection;
    /**
     * Base direction driven by setViewingDirection and moveViewingDirection. It is rebuilt on
     * every initialize, so setSource discards any earlier set or move.
     */
    private ViewingDirectionState directionState;

    private OrientationProvider gyroscopeProvider;
    private OrientationProvider touchProvider;

    private ViewingDirection targetDirection;

    /**
     * In seconds, going by the setter's parameter name. It is compared with the summed update
     * deltas, so update must be given time in the same unit. The default is 0.25.
     */
    private double eventInterval = 0.25;
    /**
     * Compared separately with the yaw-pitch distance and with the roll difference. The default is
     * 5, in the units of the angles.
     */
    private double eventThreshold = 5;

    private double timeSinceEvent = 0;
    /**
     * True between a VrViewingDirectionChange event and the VrViewingDirectionChanged event that
     * closes it.
     */
    private boolean changeEventSent = false;
    private ViewingDirection lastEventDirection;

    public DefaultVrController(Context context, EventEmitter3 emitter) {
        this.context = context;
        this.eventEmitter = emitter;
        initialize();
    }

    /**
     * Without a source or a loaded Source, the direction passes through unchanged. Otherwise yaw
     * and pitch are clamped to the window bounds and roll is kept; for example, yaw 120 in a
     * window of -90 to 90 becomes 90.
     */
    private ViewingDirection clampToViewingWindow(ViewingDirection viewingDirection) {
        if (source == null) {
            return viewingDirection;
        }

        Source s = source.getSource();

        if (s == null) {
            return viewingDirection;
        }

        VrViewingWindowConfig viewingWindowConfig = s.getConfig().getVrConfig().getViewingWindow();
        double yaw = viewingDirection.getYaw();
        double pitch = viewingDirection.getPitch();

        yaw = Math.max(viewingWindowConfig.getMinYaw(), Math.min(yaw, viewingWindowConfig.getMaxYaw()));
        pitch = Math.max(viewingWindowConfig.getMinPitch(), Math.min(pitch, viewingWindowConfig.getMaxPitch()));

        return new ViewingDirection(pitch, viewingDirection.getRoll(), yaw);
    }

    private boolean isChangeAboveThreshold(ViewingDirection viewingDirection1, ViewingDirection viewingDirection2, double threshold) {
        double absoluteYaw = Math.abs(viewingDirection1.getYaw() - viewingDirection2.getYaw());
        double absolutePitch = Math.abs(viewingDirection1.getPitch() - viewingDirection2.getPitch());
        double absoluteRoll = Math.abs(viewingDirection1.getRoll() - viewingDirection2.getRoll());

        // Yaw and pitch form one Euclidean distance, and roll is checked on its own. The test is
        // strict: yaw 3 apart and pitch 4 apart gives 5, which does not exceed the default
        // threshold of 5.
        double totalDiff = Math.sqrt(absoluteYaw * absoluteYaw + absolutePitch * absolutePitch);

        return totalDiff > threshold || absoluteRoll > threshold;
    }

    private void emitViewingDirectionEvent() {
        boolean changeAboveThreshold = isChangeAboveThreshold(
            targetDirection,
            lastEventDirection,
            eventThreshold
        );

        boolean intervalTimeout = timeSinceEvent >= eventInterval;

        // After a change event has gone out, nothing more is emitted until eventInterval has
        // passed. Before the first change event the interval is not checked, so that event fires
        // on the first update whose change exceeds the threshold.
        if (!intervalTimeout && changeEventSent) {
            return; // waiting for a change event timeout
        }

        if (changeAboveThreshold) {
            eventEmitter.emit(new PlayerEvent.VrViewingDirectionChange());

            timeSinceEvent = 0;
            lastEventDirection = ViewingDirectionUtils.copy(targetDirection);
            changeEventSent = true;
        } else if (changeEventSent) {
            eventEmitter.emit(new PlayerEvent.VrViewingDirectionChanged());

            timeSinceEvent = 0;
            lastEventDirection = ViewingDirectionUtils.copy(targetDirection);
            changeEventSent = false;
        }
    }

    /**
     * The start direction is zero, or has its yaw set to the config's start position when a Source
     * is loaded. In that case the config's interval and threshold also overwrite any values set
     * through the setters. timeSinceEvent and changeEventSent are not reset.
     */
    private void initialize() {
        ViewingDirection startDirection = new ViewingDirection(0, 0, 0);

        if (source != null) {
            Source s = source.getSource();

            if (s != null) {
                VrConfig config = s.getConfig().getVrConfig();
                startDirection = new ViewingDirection(0, 0, config.getStartPosition());
                eventInterval = config.getViewingDirectionChangeEventInterval();
                eventThreshold = config.getViewingDirectionChangeThreshold();
            }
        }

        this.directionState = new ViewingDirectionState(startDirection);

        // The old gyroscope provider is disabled before it is replaced, and the new one is enabled
        // only if the old one was, so the enabled state carries over. Any provider set through
        // setGyroscopicOrientationProvider is replaced here.
        boolean wasEnabled = this.gyroscopeProvider != null ? gyroscopeProvider.isEnabled() : false;
        if (wasEnabled) {
            gyroscopeProvider.disable();
        }
        try {
            this.gyroscopeProvider = new SensorOrientationProvider(context);
            if (wasEnabled) {
                gyroscopeProvider.enable();
            }
        } catch (UnsupportedOperationException exp) {
            DefaultVrController.LOG.error("Gyroscopic orientation controlling is not supported.");
            eventEmitter.emit(new PlayerEvent.Warning(
                PlayerWarningCode.General,
                "Gyroscopic orientation controlling is not supported."
            ));
        }

        this.viewingDirection = ViewingDirectionUtils.copy(startDirection);
        this.lastEventDirection = ViewingDirectionUtils.copy(startDirection);
        this.targetDirection = new ViewingDirection(0, 0, 0);
    }

    private void computeViewingDirection() {
        // Starts from a copy of the base direction; the gyroscope and then touch directions are
        // combined in, and each is skipped when null.
        targetDirection = ViewingDirectionUtils.copy(directionState.getViewingDirection());

        if (gyroscopeProvider != null) {
            targetDirection = ViewingDirectionUtils.combine(targetDirection, gyroscopeProvider.getViewingDirection());
        }

        if (touchProvider != null) {
            targetDirection = ViewingDirectionUtils.combine(targetDirection, touchProvider.getViewingDirection());
        }

        // Events are judged on the unclamped direction because clamping comes afterwards, so
        // pushing past the window edge can still emit change events.
        emitViewingDirectionEvent();
        targetDirection = clampToViewingWindow(targetDirection);
        viewingDirection = ViewingDirectionUtils.copy(targetDirection);
    }

    @Override
    public void disableGyroscope() {
        if (gyroscopeProvider != null) {
            gyroscopeProvider.disable();
        }
    }

    @Override
    public void setSource(@Nullable SourceProvider source) {
        this.source = source;
        initialize();
    }

    @Override
    public void disableTouchControl() {
        if (touchProvider != null) {
            touchProvider.disable();
        }
    }

    @Override
    public void enableGyroscope() {
        if (gyroscopeProvider != null) {
            gyroscopeProvider.enable();
        }
    }

    @Override
    public void enableTouchControl() {
        if (touchProvider != null) {
            touchProvider.enable();
        }
    }

    @Override
    public OrientationProvider getGyroscopicOrientationProvider() {
        return gyroscopeProvider;
    }

    @Override
    public OrientationProvider getTouchOrientationProvider() {
        return touchProvider;
    }

    @Override
    public ViewingDirection getViewingDirection() {
        return viewingDirection;
    }

    @Override
    public double getViewingDirectionChangeEventInterval() {
        return eventInterval;
    }

    @Override
    public double getViewingDirectionChangeThreshold() {
        return eventThreshold;
    }

    @Override
    public boolean isGyroscopeEnabled() {
        if (gyroscopeProvider != null) {
            return gyroscopeProvider.isEnabled();
        }
        return false;
    }

    @Override
    public boolean isTouchControlEnabled() {
        if (touchProvider != null) {
            return touchProvider.isEnabled();
        }
        return false;
    }

    @Override
    public void moveViewingDirection(Vector3 moveVector) {
        // Only the base state changes here; the visible direction follows on the next update.
        directionState.move(moveVector);
    }

    @Override
    public void setGyroscopicOrientationProvider(OrientationProvider provider) {
        this.gyroscopeProvider = provider;
    }

    @Override
    public void setTouchOrientationProvider(OrientationProvider provider) {
        this.touchProvider = provider;
    }

    @Override
    public void setViewingDirection(ViewingDirection viewingDirection) {
        directionState.set(viewingDirection);
    }

    @Override
    public void setViewingDirectionChangeEventInterval(double intervalSeconds) {
        eventInterval = intervalSeconds;
    }

    @Override
    public void setViewingDirectionChangeThreshold(double threshold) {
        eventThreshold = threshold;
    }

    @Override
    public void update(double delta) {
        // The state and the event timer advance by the same delta before the direction is
        // recomputed, so the timer measures time since the last emitted event.
        directionState.update(delta);
        timeSinceEvent += delta;

        computeViewingDirection();
    }
}
