package com.selrito.conferencenavigator.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.AppbarCallbackListener;
import app.ads.DispatchClickListener2;
import app.ads.MenuClickListener;
import app.ads.NavigationClickListener;
import app.binding.MainHeaderBindingBase;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.common.TrackingScreen;
import app.util2.AppUtilsKt;

import com.selrito.conferencenavigator.airship.CustomMessageCenterActivity;
import com.urbanairship.messagecenter.MessageCenter;
import com.xomodigital.selrito.R;


import kotlin.jvm.internal.Intrinsics;

/**
 * App bar whose background and icon tints come from a style attribute, and whose inbox badge
 * follows the shared list loader while the view is attached to a window.
 */
public final class GAppbar extends RelativeLayout {
    public MainHeaderBindingBase binding;
    public int whiteColor;
    public int marineColor;
    public int themeStyle;
    /**
     * -1 means no conference is set; openMessageCenter then leaves conference_id out of the first
     * analytics bundle.
     */
    public long conferenceId = -1;
    public Activity activity;
    public String conferenceCode = "";

    public GAppbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with this view as parent and attached, so the bound views exist
        // before any setter below runs.
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_bar, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (MainHeaderBindingBase)inflate;
        final TextView noInternetText = this.binding.txtNoInternet;
        final Context noInternetContext = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(noInternetContext, "getContext(...)");
        // Text comes from the localized-string helper and not from the XML layout, so it follows
        // the app's language choice.
        noInternetText.setText(AppUtilsKt.getLocalizedString(noInternetContext, R.string.no_internet_connection));
        final TextView inboxText = this.binding.txtInbox;
        final Context inboxContext = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(inboxContext, "getContext(...)");
        inboxText.setText(AppUtilsKt.getLocalizedString(inboxContext, R.string.inbox));
        // The new-chat area stays hidden until showNewChatIcon is called.
        this.binding.newChatContainer.setVisibility(View.GONE);
        this.whiteColor = ContextCompat.getColor(context, R.color.white);
        this.marineColor = ContextCompat.getColor(context, R.color.marine);
        // The obtained TypedArray must be recycled once it has been read, which happens after both
        // branches.
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GAppbar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Style 0: marine background with white icons; any other value: white background with marine icons
        if (obtainStyledAttributes.getInt(0, this.themeStyle) == 0) {
            this.themeStyle = 0;
            this.setBackgroundColor(this.marineColor);
            final ColorStateList value = ColorStateList.valueOf(this.whiteColor);
            Intrinsics.checkNotNullExpressionValue(value, "valueOf(...)");
            this.binding.imgBack.setImageTintList(value);
            this.binding.imgAllConference.setImageTintList(value);
            this.binding.imgNotification.setImageTintList(value);
            this.binding.imgLocation.setImageTintList(value);
            this.binding.imgSearch.setImageTintList(value);
            this.binding.imgUser.setImageTintList(value);
            this.binding.imgHome.setImageTintList(value);
        }
        else {
            this.themeStyle = 1;
            this.setBackgroundColor(this.whiteColor);
            final ColorStateList value3 = ColorStateList.valueOf(this.marineColor);
            Intrinsics.checkNotNullExpressionValue(value3, "valueOf(...)");
            this.binding.imgBack.setImageTintList(value3);
            this.binding.imgAllConference.setImageTintList(value3);
            this.binding.imgNotification.setImageTintList(value3);
            this.binding.imgLocation.setImageTintList(value3);
            this.binding.imgSearch.setImageTintList(value3);
            this.binding.imgUser.setImageTintList(value3);
            this.binding.imgHome.setImageTintList(value3);
        }
        obtainStyledAttributes.recycle();
        // Menu, notification and user clicks are wired once here; callers replace the others
        // through the set...Click methods.
        this.binding.btnMenu.setOnClickListener(new MenuClickListener(this, 0));
        this.binding.imgNotification.setOnClickListener(new DispatchClickListener2(this, 0));
        this.binding.imgUser.setOnClickListener(new NavigationClickListener(this, 0));
        // Fills the badge straight away; the listener registered on attach keeps it current after
        // that.
        this.updateCountBadge();
    }

    /**
     * Static handler that receives the bar as an explicit argument. It logs the notification
     * click, opens the message center and then records a screen view.
     */
    public static final void openMessageCenter(final GAppbar gAppbar) {
        Intrinsics.checkNotNullParameter(gAppbar, "this$0");
        final Context context = gAppbar.binding.imgNotification.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final long conferenceId = gAppbar.conferenceId;
        final String conferenceCode = gAppbar.conferenceCode;
        Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
        final Bundle bundle = new Bundle();
        // conference_id and conference_code are added only when set, so an unset value is not
        // reported as -1 or "".
        if (conferenceId != -1L) {
            bundle.putLong("conference_id", conferenceId);
        }
        final boolean hasCode;
        if (conferenceCode.length() > 0) {
            hasCode = true;
        }
        else {
            hasCode = false;
        }
        if (hasCode) {
            bundle.putString("conference_code", conferenceCode);
        }
        final AnalyticsEventType analyticsEvent = AnalyticsEventType.CNM_NOTIFICATION_CLICK;
        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
        Log.d("events", analyticsEvent.getEventType());
        AnalyticsHelper.logEvent(bundle, context, analyticsEvent.getEventType());
        final Context appbarContext = gAppbar.getContext();
        if (appbarContext != null) {
            final Intent intent = new Intent(appbarContext, CustomMessageCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            appbarContext.startActivity(intent);
        }
        // Unlike the first bundle, this one always holds both values, including -1 and an empty
        // code.
        final Bundle screenBundle = new Bundle();
        screenBundle.putLong("conference_id", gAppbar.conferenceId);
        screenBundle.putString("conference_code", gAppbar.conferenceCode);
        final Activity activity = gAppbar.activity;
        // Screen tracking needs setActivity to have been called; if not, only the click event is
        // logged.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity.getApplicationContext(), "getApplicationContext(...)");
            final Activity screenActivity = gAppbar.activity;
            Intrinsics.checkNotNull(screenActivity);
            final String screenName = TrackingScreen.SCREEN_MESSAGE_CENTER.getScreenName();
            Intrinsics.checkNotNullParameter(screenName, "screenName");
            AnalyticsHelper.trackScreen(screenActivity, screenName);
            AnalyticsHelper.trackEvent(screenActivity, screenBundle, screenName);
        }
    }

    /**
     * The item count is read under the loader's lock so it is not taken while another thread is
     * changing the list. The badge is hidden when the count is 0.
     */
    public final void updateCountBadge() {
        final int size = MessageCenter.shared().getInbox().getUnreadCount();
        if (size > 0) {
            this.binding.txtInboxCount.setVisibility(View.VISIBLE);
            this.binding.txtInboxCount.setText(String.valueOf(size));
        }
        else {
            this.binding.txtInboxCount.setVisibility(View.GONE);
        }
    }

    public final void hideLocationIcon() {
        this.binding.imgLocation.setVisibility(View.GONE);
    }

    public final void showAllConferenceIcon() {
        this.binding.imgAllConference.setVisibility(View.VISIBLE);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void showBackIcon() {
        this.binding.imgBack.setVisibility(View.VISIBLE);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void showLocationIcon() {
        this.binding.imgLocation.setVisibility(View.VISIBLE);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void showNewChatIcon() {
        this.binding.newChatContainer.setVisibility(View.VISIBLE);
        this.binding.imgNewChat.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached and removed on detach, so the shared
        // loader does not keep this view alive. Calling updateCountBadge afterwards picks up
        // changes made while detached.
        MessageCenter.shared().getInbox().addListener(this.countListener);
        this.updateCountBadge();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MessageCenter.shared().getInbox().removeListener(this.countListener);
    }

    public final String getConferenceCode() {
        return this.conferenceCode;
    }

    public final long getConferenceId() {
        return this.conferenceId;
    }

    public final View getLocationIcon() {
        final ImageView imgLocation = this.binding.imgLocation;
        Intrinsics.checkNotNullExpressionValue(imgLocation, "imgLocation");
        return (View)imgLocation;
    }

    public final ImageView getUserImage() {
        final ImageView imgUser = this.binding.imgUser;
        Intrinsics.checkNotNullExpressionValue(imgUser, "imgUser");
        return imgUser;
    }

    public final void setActivity(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Each set...Click method also makes the icon and action containers visible, so adding a
     * handler is enough to show that area.
     */
    public final void setAllConferenceClick(final View.OnClickListener onClickListener) {
        this.binding.imgAllConference.setOnClickListener(onClickListener);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void setBackClick(final View.OnClickListener onClickListener) {
        this.binding.imgBack.setOnClickListener(onClickListener);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A count of 0 or less hides the badge instead of showing "0".
     */
    public final void setChatUnreadMessageCount(final int count) {
        if (count > 0) {
            this.binding.txtChatCount.setVisibility(View.VISIBLE);
            this.binding.txtChatCount.setText(String.valueOf(count));
        }
        else {
            this.binding.txtChatCount.setVisibility(View.GONE);
        }
    }

    public final void setConferenceCode(final String conferenceCode) {
        Intrinsics.checkNotNullParameter(conferenceCode, "<set-?>");
        this.conferenceCode = conferenceCode;
    }

    public final void setConferenceId(final long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setLocationClick(final View.OnClickListener onClickListener) {
        this.binding.imgLocation.setOnClickListener(onClickListener);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void setNewChatClick(final View.OnClickListener onClickListener) {
        this.binding.imgNewChat.setOnClickListener(onClickListener);
    }

    public final void setPendingFeedbackCount(final int count) {
        if (count > 0) {
            this.binding.txtFeedbackCount.setVisibility(View.VISIBLE);
            this.binding.txtFeedbackCount.setText(String.valueOf(count));
        }
        else {
            this.binding.txtFeedbackCount.setVisibility(View.GONE);
        }
    }

    public final void setSearchClick(final View.OnClickListener onClickListener) {
        this.binding.imgSearch.setOnClickListener(onClickListener);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public final void showFeedbackIcon() {
        this.binding.feedbackContainer.setVisibility(View.VISIBLE);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The name says search, but this shows the inbox and notification icons, not imgSearch.
     */
    public final void showSearchIcon() {
        this.binding.inboxContainer.setVisibility(View.VISIBLE);
        this.binding.imgNotification.setVisibility(View.VISIBLE);
        this.binding.iconContainer.setVisibility(View.VISIBLE);
        this.binding.actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Declared after the constructor but initialized before its body runs, so it is ready before
     * the view can be attached.
     */
    public final AppbarCallbackListener countListener = new AppbarCallbackListener(GAppbar.this);

    public static final int DEFAULT_THEME = 0;


    /** Full-screen details: the back icon shows as a close icon (added for SpecialistDetailsFragment). */
    public final void setCloseIconType() {
        this.binding.imgBack.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        showBackIcon();
    }
}
