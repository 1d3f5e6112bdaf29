package com.selrito.conferencenavigator.customViews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.xomodigital.selrito.R;

import app.ads.EmailAndListHandler;
import app.ads.ExpandAnimationListener;
import app.ads.ExpandingTextClickListener;
import app.ads.ExpandingTextLinkSpan;
import app.ads.TextMeasureRunnable;
import app.binding.ImageTextBaseBinding;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Text block with an info icon and an expand/collapse toggle: it inflates expanding_text
 * through its binding.
 * A text longer than five lines shows five, with the "read more" toggle; a tap on the toggle
 * grows it to its full height, another shrinks it back. Web links, phone numbers and email
 * addresses in the text can be tapped.
 */
public class ExpandingText extends RelativeLayout {
    /** The links of the text that become tappable spans (email addresses get theirs from linkifyEmails). */
    public static final int DEFAULT_FLAGS = Linkify.WEB_URLS | Linkify.PHONE_NUMBERS;
    static final int MAX_LINES_COLLAPSED = 5;

    public final ImageTextBaseBinding binding;
    /** The line limit the text takes when the running toggle animation ends. */
    public int targetMaxLines = MAX_LINES_COLLAPSED;

    public ExpandingText(Context context, AttributeSet set) {
        super(context, set);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expanding_text, this, true);
    }

    public void setText(CharSequence text) {
        // The same text again (its screen renders on every data refresh) keeps it as it is, expanded or not.
        if (text != null && text.toString().contentEquals(binding.contentText.getText())) {
            return;
        }
        TextView content = binding.contentText;
        int linkColor = ContextCompat.getColor(getContext(), R.color.light_blue);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text != null ? text : "");
        Linkify.addLinks(spannable, DEFAULT_FLAGS);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new ExpandingTextLinkSpan(this, span.getURL(), linkColor), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AppUtilsKt.linkifyEmails(spannable, linkColor, new EmailAndListHandler(this, 0));
        targetMaxLines = MAX_LINES_COLLAPSED;
        content.setMaxLines(MAX_LINES_COLLAPSED);
        content.setText(spannable);
        content.setMovementMethod(ClickableSpanMovementMethod.holder.getInstance());
        binding.readMore.setText(textExpand);
        binding.readMore.setVisibility(View.GONE);
        // The collapsed height is measured once the text is laid out; the expanded one on the first tap.
        IntRef collapsedHeight = new IntRef();
        IntRef expandedHeight = new IntRef();
        content.post(new TextMeasureRunnable(this, collapsedHeight, 0));
        binding.readMore.setOnClickListener(new ExpandingTextClickListener(this, collapsedHeight, expandedHeight));
    }

    /**
     * Grows a collapsed text to its full height, or shrinks an expanded one back to its collapsed
     * height; the toggle then offers the other way.
     */
    public static void toggleExpansion(ExpandingText view, IntRef collapsedHeight, IntRef expandedHeight) {
        TextView content = view.binding.contentText;
        ObjectAnimator animator;
        if (view.targetMaxLines == MAX_LINES_COLLAPSED) {
            view.targetMaxLines = Integer.MAX_VALUE;
            content.setMaxLines(Integer.MAX_VALUE);
            content.measure(MeasureSpec.makeMeasureSpec(content.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            expandedHeight.element = content.getMeasuredHeight();
            animator = ObjectAnimator.ofInt(content, "maxHeight", collapsedHeight.element, expandedHeight.element);
            view.binding.readMore.setText(view.textCollapse);
        } else {
            view.targetMaxLines = MAX_LINES_COLLAPSED;
            animator = ObjectAnimator.ofInt(content, "maxHeight", expandedHeight.element, collapsedHeight.element);
            view.binding.readMore.setText(view.textExpand);
        }
        animator.addListener(new ExpandAnimationListener(view));
        animator.start();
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

    /** The movement method that lets taps reach the clickable spans of a text (one instance). */
    public static final class ClickableSpanMovementMethod extends LinkMovementMethod {
        public static final Holder holder = new Holder();

        public static final class Holder {
            private ClickableSpanMovementMethod instance;

            public ClickableSpanMovementMethod getInstance() {
                if (instance == null) {
                    instance = new ClickableSpanMovementMethod();
                }
                return instance;
            }
        }
    }
}
