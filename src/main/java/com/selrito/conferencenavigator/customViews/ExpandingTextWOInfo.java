package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.xomodigital.selrito.R;

import app.binding.TwoTextBinding;

/**
 * Text block with an expand/collapse toggle and no info icon (written from the bindings that
 * place it): it inflates expanding_wo_info_text through its binding.
 */
public class ExpandingTextWOInfo extends RelativeLayout {
    public final TwoTextBinding binding;

    public ExpandingTextWOInfo(Context context, AttributeSet set) {
        super(context, set);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expanding_wo_info_text, this, true);
    }

    public void setText(CharSequence text) {
        binding.twoText1.setText(text);
    }

    /** Labels of the collapse and expand toggles (added for the product list that sets them). */
    public CharSequence textCollapse;
    public CharSequence textExpand;

    public void setTextCollapse(CharSequence text) {
        this.textCollapse = text;
    }

    public void setTextExpand(CharSequence text) {
        this.textExpand = text;
    }
}
