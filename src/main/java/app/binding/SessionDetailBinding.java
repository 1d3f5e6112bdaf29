/*
 * Gathers final references to every view of the session detail screen, together with the binding
 * of one included layout, so callers reach them through fields instead of lookups. A subclass
 * finds the views and hands them to the single constructor, which stores each argument in the
 * field of the same name and does nothing else. Nothing here binds data, sets text or attaches
 * listeners. Everything these views show or do is set up by whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NoteView;

public abstract class SessionDetailBinding extends ViewDataBinding {
    /**
     * firstButton through sixthButton are told apart only by their position in the constructor,
     * where they come first in that same order. Passing two buttons in swapped positions still
     * compiles and silently exchanges which button each field refers to.
     */
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final Button sixthButton;
    /**
     * rootLayout is the only ConstraintLayout field. It is a separate argument from the _root view
     * that is handed to the base class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Five fields share the RecyclerView type: mainList, sessionList, speakerList, attendeeList
     * and relatedList. Only argument position decides which list each field holds.
     */
    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * progressLoader and secondLoader are both MessageLoader views. They are independent
     * references, and this class neither shows nor hides either of them.
     */
    @NonNull
    public final MessageLoader progressLoader;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final GAppbar appBarView;
    /**
     * toolbar is the binding of the included minimal_media_player (a PlayerBaseBinding), not a view. It is the reason the superclass constructor
     * is given a count of 1.
     */
    @NonNull
    public final PlayerBaseBinding toolbar;
    /**
     * footerLayout, bottomLayout, headerLayout and contentLayout are all LinearLayouts, so a
     * misordered constructor call can swap any of these four without a compile error.
     */
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * scrollView is the only NestedScrollView field. This binding saves no scroll position for it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final NoteView noteView;
    @NonNull
    public final RecyclerView sessionList;
    @NonNull
    public final RecyclerView speakerList;
    @NonNull
    public final RecyclerView attendeeList;
    @NonNull
    public final MessageLoader secondLoader;
    @NonNull
    public final RecyclerView relatedList;
    /**
     * This is the single SwipeRefreshLayout. This class attaches no refresh listener, so refresh
     * handling rests entirely with the caller.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Twenty-seven TextView fields run from titleText to counterText. Because they share one type,
     * the compiler cannot catch a swapped argument, so the argument order has to stay in step with
     * this field list.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    /**
     * descriptionText is the only field of type ExpandingText. It sits between timeText and
     * roomText in both field order and argument order.
     */
    @NonNull
    public final ExpandingText descriptionText;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView trackText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView speakerNameText;
    @NonNull
    public final TextView speakerTitleText;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView websiteText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView counterText;
    /**
     * divider1 to divider9 are plain View references. actionsLayout sits between divider5 and
     * divider6 in both the fields and the parameters, so adding a divider means updating the
     * constructor order too.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    /**
     * Takes sixty-three view and binding arguments after _bindingComponent and _root and assigns
     * each, unchanged, to the field of the same name. The parameter list follows the field
     * declaration order exactly, so a new field must go in at the matching position in both lists
     * and in every subclass call.
     */
    public SessionDetailBinding(Object _bindingComponent, View _root, Button firstButton,
                                Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton,
                                Button sixthButton, ConstraintLayout rootLayout, LinearLayout contentLayout,
                                RecyclerView mainList, FrameLayout frameContainer, MessageLoader progressLoader,
                                LinearLayout headerLayout, GAppbar appBarView, PlayerBaseBinding toolbar,
                                LinearLayout footerLayout, LinearLayout bottomLayout, RelativeLayout emptyLayout,
                                NestedScrollView scrollView, NoteView noteView, RecyclerView sessionList,
                                RecyclerView speakerList, RecyclerView attendeeList, MessageLoader secondLoader,
                                RecyclerView relatedList, SwipeRefreshLayout refreshLayout, TextView titleText,
                                TextView subtitleText, TextView dateText, TextView timeText,
                                ExpandingText descriptionText, TextView roomText, TextView locationText,
                                TextView trackText, TextView levelText, TextView speakerNameText,
                                TextView speakerTitleText, TextView companyText, TextView priceText,
                                TextView countText, TextView ratingText, TextView tagText, TextView linkText,
                                TextView hintText, TextView errorText, TextView statusText, TextView nameText,
                                TextView emailText, TextView phoneText, TextView addressText,
                                TextView websiteText, TextView noteText, TextView footerText,
                                TextView counterText, View divider1, View divider2, View divider3,
                                View divider4, View divider5, LinearLayoutCompat actionsLayout, View divider6, View divider7,
                                View divider8, View divider9)
    {
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mainList = mainList;
        this.frameContainer = frameContainer;
        this.progressLoader = progressLoader;
        this.headerLayout = headerLayout;
        this.appBarView = appBarView;
        // The included binding is kept by reference only; this class calls nothing on it.
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.noteView = noteView;
        this.sessionList = sessionList;
        this.speakerList = speakerList;
        this.attendeeList = attendeeList;
        this.secondLoader = secondLoader;
        this.relatedList = relatedList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.roomText = roomText;
        this.locationText = locationText;
        this.trackText = trackText;
        this.levelText = levelText;
        this.speakerNameText = speakerNameText;
        this.speakerTitleText = speakerTitleText;
        this.companyText = companyText;
        this.priceText = priceText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.websiteText = websiteText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.counterText = counterText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.actionsLayout = actionsLayout;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
    }
}
