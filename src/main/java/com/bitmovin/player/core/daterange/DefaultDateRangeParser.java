/*
 * Parses the date-range tags of a media playlist in three steps: collect the raw tags, parse each
 * one with the tag parser, then pass the full list to the duration resolver. The first tag that
 * fails ends parsing with a list-level Failure, so a Success is returned only once every tag has
 * parsed. Playlists that have date-range tags but no program date time are refused before any tag
 * is parsed.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultDateRangeParser implements DateRangeParser {

    private final DateRangeDurationResolver durationResolver;
    private final DateRangeTagParser tagParser;

    public DefaultDateRangeParser(DateRangeTagParser dateRangeTagParser, DateRangeDurationResolver durationResolver) {
        super();
        Intrinsics.checkNotNullParameter(dateRangeTagParser, "dateRangeTagParser");
        Intrinsics.checkNotNullParameter(durationResolver, "dateRangeDurationResolver");
        this.tagParser = dateRangeTagParser;
        this.durationResolver = durationResolver;
    }

    @Override
    public DateRangeListResult parse(HlsMediaPlaylist mediaPlaylist) {
        DateRangeResult dateRangeResult;
        Intrinsics.checkNotNullParameter(mediaPlaylist, "mediaPlaylist");
        List dateRangeTags = DateRangeTags.getDateRangeTags(mediaPlaylist);
        // A playlist without date-range tags skips this check and yields a Success built from an
        // empty list, even when it has no program date time.
        if (!dateRangeTags.isEmpty() && !mediaPlaylist.hasProgramDateTime) {
            return new DateRangeListResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.");
        }
        // Capacity equals the tag count, e.g. 3 tags give an initial capacity of 3, since the
        // argument is a Collection and its size is used instead of the default 10.
        ArrayList<DateRangeMetadata> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateRangeTags, 10));
        // The first tag that fails to parse fails the whole playlist
        for (String tag : (List<String>) dateRangeTags) {
            dateRangeResult = this.tagParser.parse(tag);
            if (dateRangeResult instanceof DateRangeResult.Success) {
                list.add(((DateRangeResult.Success) dateRangeResult).getResult());
                continue;
            }
            if (!(dateRangeResult instanceof DateRangeResult.Failure)) {
                // Only reached if the tag parser returns a DateRangeResult that is neither Success
                // nor Failure.
                throw new NoWhenBranchMatchedException();
            }
            return new DateRangeListResult.Failure(((DateRangeResult.Failure) dateRangeResult).getReason());
        }
        // Durations are resolved over the whole list at once, after every tag has parsed, so the
        // resolver sees all entries together.
        return new DateRangeListResult.Success(this.durationResolver.resolve(list));
    }
}
