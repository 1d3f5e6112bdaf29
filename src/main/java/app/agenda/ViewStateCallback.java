package app.agenda;

import android.view.View;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.xomodigital.selrito.R;

import app.binding.ListScreenBinding;

import app.base.SelritoBaseFragment;
import app.chat.ExhibitorNoOpAction2;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.exhibitor.listeners.ExhibitorDownloadAction;
import app.home.BaseViewModel;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.FilterType;
import analytics.AnalyticsBundleFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatch by caseId: 0 takes a FilterBottomSheetFragment and a selected count, 1 an
 * ExhibitorDetailsFragment and a DownloadDocument. Any other value takes a CustomPlayerView and a
 * Paused event.
 */
public final class ViewStateCallback implements Function1 {
    public final int caseId;
    public final Object target;

    public ViewStateCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) obj2;
                Integer num = (Integer) obj;
                FilterBottomSheetFragment.FilterBottomSheetCompanion filterBottomSheetCompanion = FilterBottomSheetFragment.FilterBottomSheetCompanion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // -1 hides the subtitle and 1 uses the singular text. Any other value, 0 included,
                // uses the count followed by the plural text. For example, 3 on the agenda gives
                // "3 " plus sessions_selected_options.
                if (num != null && num.intValue() == -1) {
                    ListScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.subtitleText.setVisibility(View.GONE);
                } else {
                    if (num != null && num.intValue() == 1) {
                        ListScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding.subtitleText;
                        FilterType filterType = fragment.filterType;
                        Context context;
                        String str;
                        // Every FilterType needs a case here; an unlisted value throws. Without a
                        // context, str is null.
                        switch (filterType) {
                            case FILTER_TYPE_AGENDA:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_session_selected_options) : null;
                                break;
                            case FILTER_TYPE_EXHIBITOR:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_exhibitor_selected_options) : null;
                                break;
                            case FILTER_TYPE_SPECIALIST:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_specialist_selected_options) : null;
                                break;
                            case FILTER_TYPE_ATTENDEE:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_attendee_selected_options) : null;
                                break;
                            case FILTER_TYPE_CONFERRNCE:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_conference_selected_options) : null;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        textView.setText(str);
                    } else {
                        ListScreenBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding2.subtitleText;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(num);
                        sb2.append(' ');
                        FilterType filterType2 = fragment.filterType;
                        Context context;
                        String str;
                        switch (filterType2) {
                            case FILTER_TYPE_AGENDA:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.sessions_selected_options) : null;
                                break;
                            case FILTER_TYPE_EXHIBITOR:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.bravano_selected_options) : null;
                                break;
                            case FILTER_TYPE_SPECIALIST:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.specialists_selected_options) : null;
                                break;
                            case FILTER_TYPE_ATTENDEE:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.attendees_selected_options) : null;
                                break;
                            case FILTER_TYPE_CONFERRNCE:
                                context = fragment.getContext();
                                str = context != null ? AppUtilsKt.getLocalizedString(context, R.string.conferences_selected_options) : null;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        sb2.append(str);
                        textView2.setText(sb2.toString());
                    }
                    ListScreenBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The subtitle is made visible only after its text is set, and for every value
                    // except -1.
                    binding3.subtitleText.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) obj2;
                BaseViewModel.DownloadDocument document = (BaseViewModel.DownloadDocument) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (document != null) {
                    BaseViewModel.DownloadSource status = document.getSource();
                    // Every status refreshes the download state first. A status other than
                    // InProgress, Success or Error throws.
                    if (status instanceof BaseViewModel.DownloadSource.UrlSource) {
                        fragment.updateDownloadState(document);
                    } else if (Intrinsics.areEqual(status, BaseViewModel.DownloadSource.FileSource.INSTANCE)) {
                        fragment.updateDownloadState(document);
                        // The download's conferenceId carries the document's asset id (BaseViewModel.downloadDocument).
                        String filePath = DateFormatter.buildFilePath(fragment.exhibitorId, document.getConferenceId(), document.getDocumentExtn());
                        // Open the document only once after it has been downloaded
                        if (fragment.fileExists(filePath, fragment.conferenceId) && !fragment.documentOpened) {
                            // Set before openDocument, so a later Success for this fragment skips
                            // the opening.
                            fragment.documentOpened = true;
                            fragment.viewDocument(DateFormatter.getFileUri(fragment.getContext(), filePath, fragment.conferenceId));
                        }
                    } else {
                        if (!Intrinsics.areEqual(status, BaseViewModel.DownloadSource.CacheSource.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.updateDownloadState(document);
                        String errorCode = document.getError();
                        // A null errorCode counts as "-1". Only "401" offers the retry-style
                        // dialog with ExhibitorDownloadAction, and without a context it shows
                        // nothing at all. Every other code shows a plain alert, with empty strings
                        // when there is no context.
                        if (Intrinsics.areEqual(errorCode == null ? "-1" : errorCode, "401")) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                fragment.showErrorDialog(AppUtilsKt.getLocalizedString(context, R.string.common_error),
                                        new ExhibitorDownloadAction(fragment, document), ExhibitorNoOpAction2.EXHIBITOR, true);
                            }
                        } else {
                            Context context = fragment.getContext();
                            String message = context != null
                                    ? AppUtilsKt.getLocalizedString(context, R.string.common_error) : "";
                            Context context1 = fragment.getContext();
                            // Mask 12 (4 + 8) makes the third and fourth parameters take their
                            // declared defaults, so the two false values passed are not used.
                            fragment.showError(message,
                                    context1 != null ? AppUtilsKt.getLocalizedString(context1, R.string.alert) : "",
                                    false, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CustomPlayerView customPlayerView = (CustomPlayerView) obj2;
                PlayerEvent.Paused paused = (PlayerEvent.Paused) obj;
                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                Intrinsics.checkNotNullParameter(paused, "it");
                // The player's pause handling runs before the analytics event is built.
                if (customPlayerView.customPlayerListener != null) {
                    customPlayerView.customPlayerListener.onPlaybackPaused();
                }
                Context context = customPlayerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                long conferenceId = customPlayerView.conferenceId;
                String conferenceCode = customPlayerView.conferenceCode;
                Bundle bundle = AnalyticsBundleFactory.create(conferenceCode, "conferenceCode");
                // -1 marks an unknown conference id and is left out, as is an empty conference
                // code.
                if (conferenceId != -1L) {
                    bundle.putLong("conference_id", conferenceId);
                }
                if (conferenceCode.length() > 0) {
                    bundle.putString("conference_code", conferenceCode);
                }
                PlayerView playerView = customPlayerView.bitmovinPlayerView;
                Player player;
                boolean live;
                // Without a player view or player, the stream is reported as not live.
                if (playerView != null && (player = playerView.getPlayer()) != null) {
                    live = player.isLive();
                } else {
                    live = false;
                }
                bundle.putBoolean("is_live_stream", live);
                bundle.putLong("session_id", customPlayerView.sessionId);
                bundle.putString("session_name", customPlayerView.sessionTitle);
                PlayerView playerView2 = customPlayerView.bitmovinPlayerView;
                Player player2;
                // system_time is added only for live streams; a null time is stored as "".
                if (playerView2 != null && (player2 = playerView2.getPlayer()) != null && player2.isLive()) {
                    String systemTime = AppUtilsKt.getUtcTimestamp();
                    bundle.putString("system_time", systemTime != null ? systemTime : "");
                }
                AnalyticsEventType eventType = AnalyticsEventType.PAUSE;
                Intrinsics.checkNotNullParameter(eventType, "eventType");
                // The same event name goes to logcat under the "events" tag and to
                // AnalyticsHelper.
                Log.d("events", eventType.getEventType());
                AnalyticsHelper.logEvent(bundle, context, eventType.getEventType());
                return Unit.INSTANCE;
            }
        }
    }
}
