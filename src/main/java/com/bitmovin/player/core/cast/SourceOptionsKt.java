/*
 * Returns the start offset only when it is not anchored to the timeline end: offset 10 with End
 * gives null, with any other reference it gives 10, and an unset offset stays null.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import kotlin.jvm.internal.Intrinsics;

public final class SourceOptionsKt {
   public static final Double startOffsetOrNull(SourceOptions options) {
      Intrinsics.checkNotNullParameter(options, "<this>");
      Double startOffset = options.getStartOffset();
      boolean isEndReference;
      if (options.getStartOffsetTimelineReference() == TimelineReferencePoint.End) {
         isEndReference = true;
      } else {
         isEndReference = false;
      }

      return isEndReference ? null : startOffset;
   }
}
