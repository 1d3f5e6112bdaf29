package com.selrito.conferencenavigator.customViews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.xomodigital.selrito.R;

import app.ads.ExpandTextAnimatorListener;
import app.ads.ExpandToggleClickListener;
import app.ads.TextEllipsisRunnable;
import app.binding.TwoTextBinding;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Text block with an expand/collapse toggle and no info icon: it inflates expanding_wo_info_text
 * through its binding. A text that doesn't fit its
 * collapsed lines ends in an ellipsis and shows the toggle; a tap grows it to its full height,
 * another shrinks it back.
 */
public class ExpandingTextWOInfo extends RelativeLayout {
    public final TwoTextBinding binding;
    /** The lines the text shows while collapsed. */
    public int maxLinesCollapsed = 5;

    public ExpandingTextWOInfo(Context context, AttributeSet set) {
        super(context, set);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expanding_wo_info_text, this, true);
        binding.contentText.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setText(CharSequence text) {
        // The same text again (its screen renders on every data refresh) keeps it as it is, expanded or not.
        if (text != null && text.toString().contentEquals(binding.contentText.getText())) {
            return;
        }
        binding.contentText.setMaxLines(maxLinesCollapsed);
        binding.contentText.setText(text);
        binding.readMore.setText(textExpand);
        binding.readMore.setVisibility(View.GONE);
        // The collapsed height is measured once the text is laid out; the expanded one on the first tap.
        IntRef collapsedHeight = new IntRef();
        IntRef expandedHeight = new IntRef();
        binding.contentText.post(new TextEllipsisRunnable(this, collapsedHeight, 0));
        binding.readMore.setOnClickListener(new ExpandToggleClickListener(this, collapsedHeight, expandedHeight));
    }

    /**
     * Grows a collapsed text to its full height, or shrinks an expanded one back to its collapsed
     * lines; the toggle then offers the other way.
     */
    public static void onExpandToggleClick(ExpandingTextWOInfo view, IntRef collapsedHeight, IntRef expandedHeight) {
        TextView content = view.binding.contentText;
        if (content.getMaxLines() == view.maxLinesCollapsed) {
            content.setMaxLines(Integer.MAX_VALUE);
            content.measure(MeasureSpec.makeMeasureSpec(content.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            expandedHeight.element = content.getMeasuredHeight();
            ObjectAnimator.ofInt(content, "maxHeight", collapsedHeight.element, expandedHeight.element).start();
            view.binding.readMore.setText(view.textCollapse);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofInt(content, "maxHeight", expandedHeight.element, collapsedHeight.element);
            animator.addListener(new ExpandTextAnimatorListener(view));
            animator.start();
            view.binding.readMore.setText(view.textExpand);
        }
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
