/*
 * Turns an error or warning code into user-facing text. A static table, built once when the class
 * loads, maps each code's numeric value to an Android string resource id. resolve picks the error
 * table or the warning table by the code's type, loads the string through the given Context, and
 * fills numbered placeholders from the caller's arguments. Callers share the single INSTANCE, and
 * no code here changes the tables after the static block. A code missing from its table yields an
 * empty string rather than an exception.
 */
package com.bitmovin.player.core.events2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.bitmovin.player.core.R;

import app.util.CollectionsKt;
import gn.Pair;
import hn.ArraysKt;
import hn.MapsKt;
import lq.StringsKt;
import vn.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Resolves [DeficiencyCode] instances to localized messages.
 */
public final class DeficiencyMessageResolver {
    public static final DeficiencyMessageResolver INSTANCE = new DeficiencyMessageResolver();
    /**
     * Keyed by the code's getValue() and valued by R.string ids; the static block fills it with
     * player, source and offline error codes.
     */
    private static final Map<Integer, Integer> errorMessageIds;
    /**
     * Same shape as errorMessageIds but for warning codes. The two tables are kept apart so an
     * error and a warning that share a numeric value each resolve to their own text.
     */
    private static final Map<Integer, Integer> warningMessageIds;

    static {
        // The size 17 must match the number of entries set below, or a slot is left null.
        Pair[] errorPairs = new Pair[17];
        errorPairs[0] = new Pair(PlayerErrorCode.General.getValue(), Integer.valueOf(R.string.player_general_error));
        errorPairs[1] = new Pair(PlayerErrorCode.LicenseKeyNotFound.getValue(), Integer.valueOf(R.string.license_key_not_found));
        errorPairs[2] = new Pair(PlayerErrorCode.LicenseAuthenticationFailed.getValue(), Integer.valueOf(R.string.license_authentication_failed));
        errorPairs[3] = new Pair(SourceErrorCode.General.getValue(), Integer.valueOf(R.string.source_general_error));
        // Held in a local so the source and offline DRM codes below (slots 4 and 15, 5 and 16)
        // point at the same message text.
        int drmGeneral = R.string.drm_general;
        errorPairs[4] = new Pair(SourceErrorCode.DrmGeneral.getValue(), Integer.valueOf(drmGeneral));
        int drmUnsupported = R.string.drm_unsupported;
        errorPairs[5] = new Pair(SourceErrorCode.DrmUnsupported.getValue(), Integer.valueOf(drmUnsupported));
        errorPairs[6] = new Pair(SourceErrorCode.DrmRequestFailed.getValue(), Integer.valueOf(R.string.drm_request_failed));
        errorPairs[7] = new Pair(SourceErrorCode.DrmKeyExpired.getValue(), Integer.valueOf(R.string.drm_key_expired));
        errorPairs[8] = new Pair(OfflineErrorCode.General.getValue(), Integer.valueOf(R.string.offline_general_error));
        errorPairs[9] = new Pair(OfflineErrorCode.DownloadFailed.getValue(), Integer.valueOf(R.string.offline_download_failed));
        errorPairs[10] = new Pair(OfflineErrorCode.InsufficientStorage.getValue(), Integer.valueOf(R.string.offline_insufficient_storage));
        errorPairs[11] = new Pair(OfflineErrorCode.FileAccessDenied.getValue(), Integer.valueOf(R.string.file_access_denied));
        errorPairs[12] = new Pair(OfflineErrorCode.FolderLocked.getValue(), Integer.valueOf(R.string.folder_locked));
        errorPairs[13] = new Pair(OfflineErrorCode.DeadLock.getValue(), Integer.valueOf(R.string.dead_lock));
        errorPairs[14] = new Pair(OfflineErrorCode.NoOptionsAvailable.getValue(), Integer.valueOf(R.string.no_options_available));
        errorPairs[15] = new Pair(OfflineErrorCode.DrmGeneral.getValue(), Integer.valueOf(drmGeneral));
        errorPairs[16] = new Pair(OfflineErrorCode.DrmUnsupported.getValue(), Integer.valueOf(drmUnsupported));
        errorMessageIds = MapsKt.mapOf(errorPairs);
        // Nine warning entries, built the same way as the error table.
        Pair[] warningPairs = new Pair[9];
        warningPairs[0] = new Pair(PlayerWarningCode.General.getValue(), Integer.valueOf(R.string.player_general_warning));
        warningPairs[1] = new Pair(SourceWarningCode.UnsupportedCodecOrFormat.getValue(), Integer.valueOf(R.string.unsupported_codec_or_format));
        warningPairs[2] = new Pair(SourceWarningCode.ThumbnailLoadingFailed.getValue(), Integer.valueOf(R.string.thumbnail_loading_failed));
        warningPairs[3] = new Pair(SourceWarningCode.ThumbnailParsingFailed.getValue(), Integer.valueOf(R.string.thumbnail_parsing_failed));
        int subtitleParsingFailed = R.string.subtitle_parsing_failed;
        warningPairs[4] = new Pair(SourceWarningCode.SubtitleLoadingFailed.getValue(), Integer.valueOf(subtitleParsingFailed));
        warningPairs[5] = new Pair(SourceWarningCode.SubtitleParsingFailed.getValue(), Integer.valueOf(subtitleParsingFailed));
        warningPairs[6] = new Pair(SourceWarningCode.MetadataParsingFailed.getValue(), Integer.valueOf(R.string.metadata_parsing_failed));
        warningPairs[7] = new Pair(SourceWarningCode.DrmSecurityLevelEnforcementFailed.getValue(), Integer.valueOf(R.string.drm_security_level_enforcement_failed));
        warningPairs[8] = new Pair(OfflineWarningCode.General.getValue(), Integer.valueOf(R.string.offline_general_warning));
        warningMessageIds = MapsKt.mapOf(warningPairs);
    }

    private DeficiencyMessageResolver() {
    }

    /**
     * Replaces {{0}} with the first replacement, {{1}} with the second, and so on, one pass per
     * replacement over the text produced so far. For example, resource text "Failed {{0}} at
     * {{1}}" with ["load", "3s"] gives "Failed load at 3s". Placeholders with no matching
     * replacement stay in the text. Because the passes run in order, a replacement that contains
     * "{{1}}" is itself substituted by a later pass.
     */
    private final String substitutePlaceholders(Context context, int resourceId, List<String> replacements) {
        String string = context.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resourceId)");
        int index = 0;
        for (Object replacement : replacements) {
            int nextIndex = index + 1;
            // The index is negative only after wrapping past Integer.MAX_VALUE; in that case the
            // loop throws instead of building a wrong placeholder.
            if (index >= 0) {
                string = StringsKt.replace(string, "{{" + index + "}}", (String) replacement);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return string;
    }

    /**
     * The varargs may be empty, in which case the resource text comes back with its placeholders
     * as written.
     */
    public final String resolve(Context context, DeficiencyCode deficiencyCode, String... replacements) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deficiencyCode, "deficiencyCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        Integer messageId = null;
        // ErrorCode is tested first, so a code that is both an ErrorCode and a WarningCode uses
        // the error table. A code that is neither leaves messageId null.
        if (deficiencyCode instanceof ErrorCode) {
            messageId = errorMessageIds.get(deficiencyCode.getValue());
        } else if (deficiencyCode instanceof WarningCode) {
            messageId = warningMessageIds.get(deficiencyCode.getValue());
        }
        if (messageId != null) {
            return substitutePlaceholders(context, messageId.intValue(), ArraysKt.asList(replacements));
        }
        // An unmapped code falls back to an empty message instead of failing the event that
        // carries it.
        return "";
    }
}
