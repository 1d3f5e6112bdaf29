/*
 * Helpers that read a media Format's bit flags and a track's support level: they list the DASH
 * roles a format carries, test the accessibility and default flags, and decide whether a support
 * level passes a MediaFilter. All methods are static and keep no state.
 */
package com.bitmovin.player.core.track2;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.core.tracks.MediaTrackRoles;

import exoplayer.Format;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TrackFormatFilters {

    // Maps the format's role flags to DASH role descriptors.
    public static final List<MediaTrackRole> getTrackRoles(Format format) {
        ArrayList arrayList = new ArrayList();
        // Each set bit tested here adds one role with scheme urn:mpeg:dash:role:2011, and bits not
        // tested, such as 1024 or 16384, are ignored. The list follows the order of these checks,
        // not bit order: roleFlags 65 (1 + 64) gives [Main, Caption].
        if ((format.roleFlags & 1) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Main.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 2) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Alternate.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 4) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Supplementary.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 8) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Commentary.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 16) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Dub.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 32) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Emergency.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 64) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Caption.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 128) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Subtitle.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 256) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Sign.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 512) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.Description.getValue(), null, 4, null));
        }
        // This bit is tested after 512 but before 2048, so flags 2048 + 1048576 give
        // [ForcedSubtitle, EnhancedAudioIntelligibility]; hasAccessibilityFlag checks this same
        // bit.
        if ((format.roleFlags & 1048576) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.ForcedSubtitle.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 2048) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaTrackRoles.EnhancedAudioIntelligibility.getValue(), null, 4, null));
        }
        // Returns a copy of the collected roles; roleFlags with none of the tested bits set give
        // an empty list.
        return CollectionsKt.toList(arrayList);
    }

    public static final boolean includes(MediaFilter mediaFilter, int formatSupport) {
        // Strict needs a support value of at least 4, Loose at least 3, and None accepts any
        // value; for example, support 3 passes Loose but not Strict, and support 4 passes all
        // three. A null filter throws NullPointerException at the switch.
        switch (mediaFilter) {
            case Strict:
                return formatSupport >= 4;
            case Loose:
                return formatSupport >= 3;
            case None:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean hasAccessibilityFlag(Format format) {
        // True if roleFlags has bit 1048576 or selectionFlags has bit 2; for example, roleFlags 0
        // with selectionFlags 3 gives true because 3 & 2 = 2.
        return (format.roleFlags & 1048576) == 1048576 || (format.selectionFlags & 2) == 2;
    }

    public static final boolean hasDefaultFlag(Format format) {
        // Tests only roleFlags bit 16384; for example, roleFlags 16385 gives true and roleFlags 1
        // gives false.
        return (format.roleFlags & 16384) == 16384;
    }
}
