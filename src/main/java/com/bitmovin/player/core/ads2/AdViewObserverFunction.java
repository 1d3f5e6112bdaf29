/*
 * Adapts AdController.notifyObservers into the two-argument callback the container holder calls
 * with the old and new view groups. invoke casts both arguments and returns Unit. The callback is
 * installed in AdController's constructor and cleared in dispose.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import gn.Unit;
import un.Function2;
import vn.FunctionReferenceImpl;

final class AdViewObserverFunction extends FunctionReferenceImpl implements Function2 {
    public AdViewObserverFunction(Object obj) {
        super(2, obj, AdController.class, "notifyObservers", "notifyObservers(Landroid/view/ViewGroup;Landroid/view/ViewGroup;)V", 0);
    }

    public final void notifyObservers(ViewGroup p0, ViewGroup p1) {
        ((AdController) this.receiver).notifyObservers(p0, p1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        notifyObservers((ViewGroup) obj, (ViewGroup) obj2);
        return Unit.INSTANCE;
    }
}
