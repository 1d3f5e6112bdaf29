package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Settings switch; the settings binding and screen read and set its checked state, texts and
 * visibility.
 */
public class DefferedSwitch extends SwitchCompat {
    public DefferedSwitch(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Set by the settings screen: a tap runs it instead of toggling (the screen sets the state). */
    public android.view.View.OnClickListener mOnClickListener;

    @Override
    public boolean performClick() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
            return true;
        }
        return super.performClick();
    }
}
