/*
 * Builds the Android notifications shown for offline downloads: a completed one, a failed one and
 * an ongoing progress one. All three go through newNotificationBuilder, which sets the icon and
 * channel and adds a title, tap action and expanded text only when they are given.
 * progressNotification folds the whole download states array into one title and one progress bar.
 */
package com.bitmovin.player.core.download2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.offline.service.BitmovinDownloadState;
import com.xomodigital.selrito.R;

import vn.k_2;

public final class OfflineNotifications {
    @StringRes
    private static final int noTitleRes = 0;
    public static final OfflineNotifications INSTANCE = new OfflineNotifications();

    private OfflineNotifications() {
    }

    public static final Notification completedNotification(Context context, @DrawableRes int smallIcon, String channelId, PendingIntent pendingIntent, String text) {
        k_2.f(context, "context");
        k_2.f(channelId, "channelId");
        NotificationCompat.Builder builder = OfflineNotifications.INSTANCE.newNotificationBuilder(context, smallIcon, channelId, pendingIntent, text, R.string.exo_download_completed);
        Notification build = builder.build();
        k_2.e(build, "newNotificationBuilder(\n…   )\n            .build()");
        return build;
    }

    public static final Notification progressNotification(Context context, @DrawableRes int smallIcon, String channelId, PendingIntent pendingIntent, String text, BitmovinDownloadState[] downloadStates, int completedDownloads) {
        float progressSum;
        int progress;
        boolean indeterminate;
        k_2.f(context, "context");
        k_2.f(channelId, "channelId");
        k_2.f(downloadStates, "downloadStates");
        progressSum = 0.0f;
        int downloadTaskCount = 0;
        boolean isDownloading = false;
        boolean isRemoving = false;
        boolean allSuspended = true;
        boolean allPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        for (BitmovinDownloadState downloadState : downloadStates) {
            // Downloaded and Failed entries are left out of the counts and the sum, but they still
            // take part in the all-suspended scan below.
            if (downloadState.getState() == OfflineOptionEntryState.Downloaded || downloadState.getState() == OfflineOptionEntryState.Failed) continue;
            if (downloadState.getState() == OfflineOptionEntryState.Deleting) {
                isRemoving = true;
            } else {
                // The nested comparison yields 0 only when the percentage equals exactly -1.0,
                // which is treated as unknown. Any other value, including other negatives, is
                // added to the sum.
                boolean percentageUnknown = ((downloadState.getDownloadedPercentage() > (-1.0f) ? 1 : (downloadState.getDownloadedPercentage() == (-1.0f) ? 0 : -1)) == 0);
                if (!percentageUnknown) {
                    progressSum += downloadState.getDownloadedPercentage();
                }
                if (!percentageUnknown) {
                    allPercentagesUnknown = false;
                }
                // Recorded so that a download with no known percentage but some bytes received can
                // get an indeterminate bar.
                haveDownloadedBytes |= downloadState.getDownloadedBytes() > 0;
                // Deleting entries never reach this count, so the divisor below covers only active
                // downloads plus completedDownloads.
                downloadTaskCount++;
                isDownloading = true;
            }
        }
        // Scans every entry, including Downloaded and Failed ones, and a single non-Suspended
        // state clears allSuspended. With an empty array the flag stays true, so the title is
        // paused and no progress bar is set.
        for (BitmovinDownloadState downloadState : downloadStates) {
            if (downloadState.getState() != OfflineOptionEntryState.Suspended) {
                allSuspended = false;
                break;
            }
        }
        boolean isNotificationDisplayingProgress = !allSuspended;
        // Title priority: paused if every entry is suspended, else downloading, else removing,
        // else no title.
        int title = allSuspended ? R.string.exo_download_paused : isDownloading ? R.string.exo_download_downloading : isRemoving ? R.string.exo_download_removing : OfflineNotifications.noTitleRes;
        NotificationCompat.Builder notificationBuilder = OfflineNotifications.INSTANCE.newNotificationBuilder(context, smallIcon, channelId, pendingIntent, text, title);
        if (isNotificationDisplayingProgress) {
            if (isDownloading) {
                // completed downloads count as 100% each
                progress = (int) ((completedDownloads * 100.0f + progressSum) / (downloadTaskCount + completedDownloads));
                // The bar is indeterminate only when no active entry reported a percentage and at
                // least one has downloaded bytes. If neither is true, a determinate value is
                // shown.
                indeterminate = allPercentagesUnknown && haveDownloadedBytes;
            } else {
                // Reached when nothing is actively downloading yet not every entry is suspended,
                // for example when only deletions remain; the bar is then indeterminate at 0.
                progress = 0;
                indeterminate = true;
            }
            notificationBuilder.setProgress(100, progress, indeterminate);
        }
        // Progress notifications are always ongoing and hide their timestamp, while the completed
        // and failed ones keep the builder defaults.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        Notification build = notificationBuilder.build();
        k_2.e(build, "notificationBuilder.build()");
        return build;
    }

    private final NotificationCompat.Builder newNotificationBuilder(Context context, @DrawableRes int smallIcon, String channelId, PendingIntent pendingIntent, String text, @StringRes int contentTitle) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        k_2.e(builder, "Builder(context, channel…).setSmallIcon(smallIcon)");
        // The resource id is resolved to text through the context's Resources, so it must name a
        // string resource.
        if (contentTitle != OfflineNotifications.noTitleRes) {
            String string = context.getResources().getString(contentTitle);
            builder.setContentTitle(string);
        }
        // A null intent or null text simply leaves that part unset, so callers may pass either as
        // null.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (text != null) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(text);
            builder.setStyle(bigTextStyle);
        }
        return builder;
    }

    public static final Notification failedNotification(Context context, @DrawableRes int smallIcon, String channelId, PendingIntent pendingIntent, String text) {
        k_2.f(context, "context");
        k_2.f(channelId, "channelId");
        NotificationCompat.Builder builder = OfflineNotifications.INSTANCE.newNotificationBuilder(context, smallIcon, channelId, pendingIntent, text, R.string.exo_download_failed);
        Notification build = builder.build();
        k_2.e(build, "newNotificationBuilder(\n…   )\n            .build()");
        return build;
    }

}
