/*
 * Marine-coloured panel that inflates a layout with a your-matches subtitle, a view-all title
 * link, an image and a RecyclerView. It exposes the list and two click hooks: the view-all
 * listener goes on the title text, and the about-question listener goes on the image.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

import app.binding.YourMatchesViewBinding;
import app.util2.AppUtilsKt;

public final class YourMatchesView extends ConstraintLayout {

    public YourMatchesViewBinding binding;

    public YourMatchesView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so inflation from XML, which uses this two-argument form,
        // gets the same setup.
        this(context, attrs, 0);
    }

    public YourMatchesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view during inflation means no separate addView is needed, unlike the
        // other custom views here.
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.your_matches_view,
                this,
                true
        );
        this.binding = (YourMatchesViewBinding) inflated;

        setBackgroundColor(ContextCompat.getColor(context, R.color.marine));
        // Only bottom padding is set, sized from the global horizontal spacing dimension.
        setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.global_horizontal_spacing));

        this.binding.subtitleText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.your_matches));
        this.binding.titleText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.view_all));

    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerViewYourMatches = binding.recyclerView;
        return recyclerViewYourMatches;
    }

    public final void setAboutQuestionClickListener(View.OnClickListener onClickListener) {
        binding.imageView.setOnClickListener(onClickListener);
    }

    public final void setViewAllClickListener(View.OnClickListener onClickListener) {
        binding.titleText.setOnClickListener(onClickListener);
    }
}
