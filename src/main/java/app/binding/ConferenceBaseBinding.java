/*
 * Holds typed view references for the conference detail layout and declares bindViews, which a
 * concrete subclass must supply. The subclass passes the views it looks up to the protected
 * constructor in the order of its parameters. Each final field is assigned once there, and the
 * super call registers no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_conference_detail binding (default and sw600dp variants; views a variant lacks stay null).
 */
public abstract class ConferenceBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnHolder;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtWhenActive;
    @NonNull
    public final TextView txtWhenPassive;
    @NonNull
    public final TextView txtWhereActive;
    @NonNull
    public final TextView txtWherePassive;

    /**
     * Takes no arguments and returns nothing, so each subclass decides how the held views are
     * filled. This class never calls it itself.
     */
    public abstract void bindViews();

    /**
     * The parameters are positional and include two ImageViews and five TextViews, so a swapped
     * argument still compiles but ties a field to the wrong view.
     */
    protected ConferenceBaseBinding(Object _bindingComponent, View _root, LinearLayout btnHolder, Button btnRegister, ImageView prevButton, ImageView nextButton, RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager, TextView txtTitle, TextView txtWhenActive, TextView txtWhenPassive, TextView txtWhereActive, TextView txtWherePassive) {
        // Passing 0 as the local field count means no observable fields are tracked through this
        // base.
        super(_bindingComponent, _root, 0);
        this.btnHolder = btnHolder;
        this.btnRegister = btnRegister;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.txtTitle = txtTitle;
        this.txtWhenActive = txtWhenActive;
        this.txtWhenPassive = txtWhenPassive;
        this.txtWhereActive = txtWhereActive;
        this.txtWherePassive = txtWherePassive;
    }
}
