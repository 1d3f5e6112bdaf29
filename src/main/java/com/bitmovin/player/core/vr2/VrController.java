/*
 * Contract for VR view control. A source supplies the configuration, touch and gyroscope providers
 * feed orientation, and callers set or move the direction. update(deltaTime) applies all of this,
 * and getViewingDirection reads the result.
 */
package com.bitmovin.player.core.vr2;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.source.SourceProvider;

public interface VrController {
    /**
     * Null is accepted and means there is no source.
     */
    void setSource(@Nullable SourceProvider source);

    // set module interfaces
    void setTouchOrientationProvider(OrientationProvider provider);

    void setGyroscopicOrientationProvider(OrientationProvider provider);

    // enable and disable controls
    void enableTouchControl();

    void disableTouchControl();

    void enableGyroscope();

    void disableGyroscope();

    boolean isTouchControlEnabled();

    boolean isGyroscopeEnabled();

    // get orientation controls
    OrientationProvider getTouchOrientationProvider();

    OrientationProvider getGyroscopicOrientationProvider();

    // control viewing direction
    void setViewingDirection(ViewingDirection position);

    // update orientation value
    void moveViewingDirection(Vector3 angle);

    double getViewingDirectionChangeEventInterval();
    /**
     * In seconds, going by the parameter name.
     */
    void setViewingDirectionChangeEventInterval(double intervalSeconds);

    double getViewingDirectionChangeThreshold();
    void setViewingDirectionChangeThreshold(double threshold);

    // get orientation value
    ViewingDirection getViewingDirection();

    /**
     * In DefaultVrController, deltaTime is added to the event timer, so it must use the same unit
     * as the event interval.
     */
    void update(double deltaTime);
}
