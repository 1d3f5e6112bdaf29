/*
 * Handles five click actions in one class, chosen by kind: a stored filter function, a re-click of
 * the chat detail's more image through its binding, back navigation in global search, hiding
 * today's agenda banner, and back navigation on the about screen. Each path casts target for its
 * kind, so kind and target must be paired correctly at construction. Each path also wraps its
 * action in the Callback enter hook and an exit hook, and exit also runs before a throwable is
 * rethrown.
 */
package app.ads;

import android.view.View;

import app.home.fragment.TodayAgendaFragment;
import com.dynatrace.android.callback.Callback;
import app.util2.ApiEndpoints;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;

import kotlin.jvm.functions.Function0;

// kind selects which click action runs on the captured target
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function0 onFilterClick = (Function0) target;
                    Callback.onClick_ENTER(view);
                    try {
                        onFilterClick.invoke();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 1:
                {
                    ChatDetailFragment fragment = (ChatDetailFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // Clicking the bound imgMore view runs that view's own click listener, so
                        // this tap behaves like a tap on the more image.
                        fragment.binding.imgMore.performClick();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 2:
                {
                    GlobalSearchActivity activity = (GlobalSearchActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        activity.onBackPressed();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 3:
                {
                    TodayAgendaFragment fragment = (TodayAgendaFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // GONE, so the banner also stops taking layout space.
                        fragment.getBinding().agendaHeader.container.setVisibility(View.GONE);
                        // The same click also sets the static ApiEndpoints.isTestMode to true.
                        // Being static, the value is shared process-wide, and nothing in this
                        // listener sets it back.
                        ApiEndpoints.isTestMode = true;
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            // Kinds 4 and up, and negative kinds, land here and need a SettingsAboutActivity
            // target.
            default:
                {
                    SettingsAboutActivity activity = (SettingsAboutActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        activity.onBackPressed();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
        }
    }
}
