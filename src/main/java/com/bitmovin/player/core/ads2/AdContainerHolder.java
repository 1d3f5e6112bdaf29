/*
 * Holds the view group that ads are shown in and reports replacements to an optional listener.
 * Reads and writes go through a delegate created in the constructor, keyed by the single entry of
 * the properties array. The delegate's afterChange hook calls whatever listener is installed at
 * that moment, passing the old and new values.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import bo.KProperty;
import gn.Unit;
import un.Function2;
import vn.Intrinsics;
import vn.MutablePropertyReference1Impl;
import vn.Reflection;
import xn.ObservableProperty;
import xn.ReadWriteProperty;

public final class AdContainerHolder {
    /**
     * One property reference for viewGroup. Index 0 is passed to every getValue and setValue call
     * on the delegate.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.b(new MutablePropertyReference1Impl(AdContainerHolder.class, "viewGroup", "getViewGroup()Landroid/view/ViewGroup;", 0))};
    private final ReadWriteProperty<Object, ViewGroup> viewGroupDelegate;
    private Function2<? super ViewGroup, ? super ViewGroup, Unit> viewGroupChangeListener;

    public AdContainerHolder(ViewGroup viewGroup) {
        // Notifies the change listener with the old and the new view group
        this.viewGroupDelegate = new ObservableProperty<ViewGroup>(viewGroup) {
            @Override
            public void afterChange(KProperty<?> property, ViewGroup oldValue, ViewGroup newValue) {
                Intrinsics.f(property, "property");
                // The listener is read when the change happens rather than captured at
                // construction. A listener installed or replaced later therefore applies to the
                // next change, and a null listener leaves the change unreported.
                Function2<ViewGroup, ViewGroup, Unit> viewGroupChangeListener = AdContainerHolder.this.getViewGroupChangeListener();
                if (viewGroupChangeListener != null) {
                    viewGroupChangeListener.invoke(oldValue, newValue);
                }
            }
        };
    }

    public final Function2<ViewGroup, ViewGroup, Unit> getViewGroupChangeListener() {
        return (Function2<ViewGroup, ViewGroup, Unit>) this.viewGroupChangeListener;
    }

    public final void setViewGroup(ViewGroup viewGroup) {
        this.viewGroupDelegate.setValue(this, properties[0], viewGroup);
    }

    public final void setViewGroupChangeListener(Function2<? super ViewGroup, ? super ViewGroup, Unit> function2) {
        this.viewGroupChangeListener = function2;
    }

    public final ViewGroup getViewGroup() {
        return (ViewGroup) this.viewGroupDelegate.getValue(this, properties[0]);
    }
}
