/*
 * Handles the attendee opt-in switch in settings. It syncs the switch, saves the choice through
 * the activity's view model and then logs an analytics event. The save result arrives as LiveData
 * observed with the activity as lifecycle owner, so OptinSaveObserver is only called back while
 * the activity is active.
 */
package app.settings2;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import analytics.AnalyticsBundleFactory;

import app.binding.SettingsBindingBase;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.home.BaseViewModel;
import app.util2.AnalyticsCategory;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import app.agenda.FunctionObserverAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AttendeeOptinListener implements CompoundButton.OnCheckedChangeListener {
    public final SelritoSettingsActivity activity;

    public AttendeeOptinListener(SelritoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelritoSettingsActivity activity = this.activity;
        SettingsBindingBase binding = activity.binding;
        // Binding is null until the activity sets it; Intrinsics.throwUninitializedPropertyAccessException reports the missing field and the
        // throw is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The switch is set to the new state first, so every later isChecked() read in this method
        // returns the parameter's value.
        binding.switchOptinAttendee.setChecked(isChecked);
        BaseViewModel viewModel = activity.getViewModel2();
        long conferenceId = activity.conferenceId;
        String conferenceCode = activity.conferenceCode;
        SettingsBindingBase currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The saved value is read from the switch rather than the parameter. It is sent with the
        // activity's current conference id and code and the app-settings opt-in category.
        LiveData saveOptinPreference = viewModel.saveOptinPreference(conferenceId, conferenceCode, currentBinding.switchOptinAttendee.isChecked(), AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_APP_SETTINGS);
        OptinSaveObserver callback = new OptinSaveObserver(activity, 0);
        saveOptinPreference.observe(activity, new FunctionObserverAdapter(callback));
        long eventConferenceId = activity.conferenceId;
        String eventConferenceCode = activity.conferenceCode;
        Bundle bundle = AnalyticsBundleFactory.create(eventConferenceCode, "conferenceCode");
        // An id of -1 is left out of the event, and so is an empty code; the toggle entry is
        // always added.
        if (eventConferenceId != -1L) {
            bundle.putLong("conference_id", eventConferenceId);
        }
        if (eventConferenceCode.length() > 0) {
            bundle.putString("conference_code", eventConferenceCode);
        }
        SettingsBindingBase eventBinding = activity.binding;
        if (eventBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bundle.putBoolean("toggle", eventBinding.switchOptinAttendee.isChecked());
        // The event name goes to the debug log under the "events" tag before it is sent with the
        // bundle.
        AnalyticsEventType event = AnalyticsEventType.CNM_EDIT_ATTENDEE;
        Intrinsics.checkNotNullParameter(event, "eventType");
        Log.d("events", event.getEventType());
        AnalyticsHelper.logEvent(bundle, activity, event.getEventType());
    }
}
