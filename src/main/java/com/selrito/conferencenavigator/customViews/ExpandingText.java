package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.xomodigital.selrito.R;

import app.binding.ImageTextBaseBinding;

/**
 * Text block with an info icon and an expand/collapse toggle (written from the bindings that
 * place it and the callers that set its text): it inflates expanding_text through its binding.
 */
public class ExpandingText extends RelativeLayout {
    public final ImageTextBaseBinding binding;

    public ExpandingText(Context context, AttributeSet set) {
        super(context, set);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expanding_text, this, true);
    }

    public void setText(CharSequence text) {
        binding.title.setText(text);
    }

    /** Labels of the collapse and expand toggles (added for the details screens that set them). */
    public CharSequence textCollapse;
    public CharSequence textExpand;

    public void setTextCollapse(CharSequence text) {
        this.textCollapse = text;
    }

    public void setTextExpand(CharSequence text) {
        this.textExpand = text;
    }
}
