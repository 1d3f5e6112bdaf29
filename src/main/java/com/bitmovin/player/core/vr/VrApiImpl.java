/*
 * Implements the public VR API by forwarding orientation, gyroscope, touch and viewing-direction
 * calls to a VrController, while keeping the stereo flag itself. The flag lives in a delegate that
 * starts false, and its change callback emits VrStereoChanged through the event emitter only when
 * the old and new values differ. setVrRenderer passes non-null renderers to the renderer holder
 * and drops null. All three collaborators are required at construction and never replaced.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.vr2.VrController;

import vn.c0_2;
import vn.k_2;
import vn.q_2;

public final class VrApiImpl implements VrApi {
    /**
     * Holds the isStereo property reference that the delegate's getValue and setValue receive;
     * index 0 is its only entry.
     */
    @SuppressWarnings("unchecked")
    public static final bo.l_2<Object>[] $$delegatedProperties = (bo.l_2<Object>[]) new bo.l_2[]{c0_2.b(new q_2(VrApiImpl.class, "isStereo", "isStereo()Z", 0))};
    private final EventEmitter3 eventEmitter;
    private final VrController orientationHandler;
    /**
     * Backing store for isStereo; see the constructor for how changes are announced.
     */
    private final xn.b_2 isStereo$delegate;
    private final VrRendererHolder vrRendererHolder;

    public VrApiImpl(EventEmitter3 eventEmitter, VrController orientationHandler, VrRendererHolder vrRendererHolder) {
        k_2.f(eventEmitter, "eventEmitter");
        k_2.f(orientationHandler, "orientationHandler");
        k_2.f(vrRendererHolder, "vrRendererHolder");
        this.eventEmitter = eventEmitter;
        this.orientationHandler = orientationHandler;
        this.vrRendererHolder = vrRendererHolder;
        final Object obj = Boolean.FALSE;
        // Emits a stereo change event whenever the stored value actually changes.
        this.isStereo$delegate = new xn.a_2(obj) {
            @Override
            public void afterChange(bo.l_2 property, Object oldValue, Object newValue) {
                k_2.f(property, "property");
                boolean booleanValue = (Boolean) newValue;
                // Example: starting from false, setStereo(false) sends nothing, setStereo(true)
                // sends VrStereoChanged(true), and a second setStereo(true) sends nothing again.
                if (((Boolean) oldValue).booleanValue() != booleanValue) {
                    getEventEmitter(VrApiImpl.this).emit(new PlayerEvent.VrStereoChanged(booleanValue));
                }
            }
        };
    }

    /**
     * The orientation getters below return whatever the controller currently holds; this class
     * keeps no copy.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getGyroscopicOrientationProvider() {
        return this.orientationHandler.getGyroscopicOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getTouchOrientationProvider() {
        return this.orientationHandler.getTouchOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public ViewingDirection getViewingDirection() {
        return this.orientationHandler.getViewingDirection();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeEventInterval() {
        return this.orientationHandler.getViewingDirectionChangeEventInterval();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeThreshold() {
        return this.orientationHandler.getViewingDirectionChangeThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isGyroscopeEnabled() {
        return this.orientationHandler.isGyroscopeEnabled();
    }

    /**
     * Reads the delegate, not the controller, so the stereo state is kept apart from
     * VrController's orientation state.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isStereo() {
        return ((Boolean) this.isStereo$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isTouchControlEnabled() {
        return this.orientationHandler.isTouchControlEnabled();
    }

    /**
     * The direction is handed to the controller as is; this method does no scaling or accumulation
     * of its own.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public void moveViewingDirection(Vector3 direction) {
        k_2.f(direction, "direction");
        this.orientationHandler.moveViewingDirection(direction);
    }

    /**
     * Splits the boolean into the controller's separate enable and disable calls; passing the same
     * value twice calls the same method twice.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopeEnabled(boolean enabled) {
        if (enabled) {
            this.orientationHandler.enableGyroscope();
        } else {
            this.orientationHandler.disableGyroscope();
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopicOrientationProvider(OrientationProvider orientationProvider) {
        this.orientationHandler.setGyroscopicOrientationProvider(orientationProvider);
    }

    /**
     * Boxes the flag and stores it in the delegate, whose callback in the constructor decides
     * whether an event is emitted.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public void setStereo(boolean z) {
        this.isStereo$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchControlEnabled(boolean enabled) {
        if (enabled) {
            this.orientationHandler.enableTouchControl();
        } else {
            this.orientationHandler.disableTouchControl();
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchOrientationProvider(OrientationProvider orientationProvider) {
        this.orientationHandler.setTouchOrientationProvider(orientationProvider);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirection(ViewingDirection direction) {
        this.orientationHandler.setViewingDirection(direction);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeEventInterval(double interval) {
        this.orientationHandler.setViewingDirectionChangeEventInterval(interval);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeThreshold(double threshold) {
        this.orientationHandler.setViewingDirectionChangeThreshold(threshold);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setVrRenderer(VrRenderer value) {
        // A null renderer is ignored, so the holder keeps its previous renderer; this method
        // cannot clear it.
        if (value != null) {
            this.vrRendererHolder.setRenderer(value);
        }
    }

    /**
     * Static accessor for the private emitter, used by the isStereo delegate's callback.
     */
    public static final EventEmitter3 getEventEmitter(VrApiImpl vrApiImpl) {
        return vrApiImpl.eventEmitter;
    }
}
