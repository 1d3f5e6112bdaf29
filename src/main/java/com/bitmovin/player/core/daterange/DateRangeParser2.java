/*
 * Turns one #EXT-X-DATERANGE line into a DateRangeResult. The text is split into an attribute map
 * by the injected HlsManifestParser, and the attributes are then checked one by one; the first
 * broken rule ends the call with a Failure message. Dates become numbers and durations become
 * Doubles, and the X- attributes are copied aside. Everything is then packed into a
 * DateRangeMetadata inside a Success. The parser keeps no state between calls apart from the
 * shared manifest parser.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.factory.HlsManifestParser;
import com.bitmovin.player.core.factory.TimeUnits;

import java.util.LinkedHashMap;
import java.util.Map;

import gn.Result;
import gn.ResultKt;
import lq.v_2;
import ne.u0_2;
import vn.Intrinsics;

/** Parses an #EXT-X-DATERANGE tag into date range metadata. */
public final class DateRangeParser2 implements DateRangeTagParser {
  private final HlsManifestParser hlsParser;

  public DateRangeParser2(HlsManifestParser hlsParser) {
    Intrinsics.f(hlsParser, "hlsManifestParser");
    this.hlsParser = hlsParser;
  }

  /**
   * Checks run in this order, and each failed one returns Failure: missing ID, missing START-DATE,
   * START-DATE or END-DATE that cannot be converted, END-DATE before START-DATE, END-ON-NEXT
   * without CLASS, END-ON-NEXT alongside DURATION or END-DATE, negative DURATION, negative
   * PLANNED-DURATION.
   */
  @Override
  public DateRangeResult parse(String data) {
    Intrinsics.f(data, "data");
    String content = v_2.U(data, "#EXT-X-DATERANGE:");
    Map<String, String> attributes = hlsParser.parseAttributes(content);
    String id = (String) attributes.get("ID");
    if (id == null) {
      return new DateRangeResult.Failure("Missing required attribute \"ID\".");
    }
    String startDateStr = (String) attributes.get("START-DATE");
    if (startDateStr == null) {
      return new DateRangeResult.Failure("Missing required attribute \"START-DATE\".");
    }
    // obj holds either the converted number or the Throwable wrapped by ResultKt.a, so Result.a
    // can tell the two apart without rethrowing; the same variable is reused for END-DATE.
    Object obj;
    try {
      obj = TimeUnits.millisToDouble(u0_2.a0(startDateStr));
    } catch (Throwable th) {
      obj = ResultKt.a(th);
    }
    // A non-null failure means the conversion threw; the exception is dropped and only the raw
    // START-DATE text goes into the message.
    Throwable failure = Result.a(obj);
    if (failure != null) {
      return new DateRangeResult.Failure("Invalid \"START-DATE\": " + startDateStr + '.');
    }
    // Reached only when no failure was found, so the cast never meets a wrapped exception.
    double startDate = ((Number) obj).doubleValue();

    Double endDate = null;
    String endDateStr = (String) attributes.get("END-DATE");
    if (endDateStr != null) {
      try {
        obj = TimeUnits.millisToDouble(u0_2.a0(endDateStr));
      } catch (Throwable th) {
        obj = ResultKt.a(th);
      }
      failure = Result.a(obj);
      if (failure != null) {
        return new DateRangeResult.Failure("Invalid \"END-DATE\": " + endDateStr + '.');
      }
      endDate = ((Number) obj).doubleValue();
    }

    // Equal dates pass: start 12.0 with end 10.0 fails, while 12.0 with 12.0 succeeds.
    if (endDate != null && endDate < startDate) {
      return new DateRangeResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".");
    }

    // Only the presence of the key counts, so any value sets the flag.
    boolean endOnNext = attributes.containsKey("END-ON-NEXT");
    String cls = (String) attributes.get("CLASS");
    if (endOnNext && cls == null) {
      return new DateRangeResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.");
    }

    Double duration = null;
    String durationStr = (String) attributes.get("DURATION");
    if (durationStr != null) {
      // If the conversion yields null, duration stays null and the later checks treat DURATION as
      // absent.
      duration = lq.q_2.l(durationStr);
    }
    // endDate is already converted here, so an END-DATE that could not be parsed has been reported
    // earlier instead.
    if (endOnNext && (duration != null || endDate != null)) {
      return new DateRangeResult.Failure(
        "A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n" +
        " \"END-DATE\" attributes."
      );
    }
    if (duration != null && duration < 0.0) {
      return new DateRangeResult.Failure("\"DURATION\" must not be negative.");
    }

    Double plannedDuration = null;
    String plannedDurationStr = (String) attributes.get("PLANNED-DURATION");
    if (plannedDurationStr != null) {
      plannedDuration = lq.q_2.l(plannedDurationStr);
    }
    if (plannedDuration != null && plannedDuration < 0.0) {
      return new DateRangeResult.Failure("\"PLANNED-DURATION\" must not be negative.");
    }

    // Client-defined attributes are the ones prefixed with "X-"
    Map clientAttributes = new LinkedHashMap();
    // The LinkedHashMap keeps the X- attributes in the order the parsed map yields them, with the
    // key and value objects copied across unchanged.
    for (Map.Entry attrEntry : attributes.entrySet()) {
      String key = (String) attrEntry.getKey();
      if (lq.r_2.C(key, "X-", false)) {
        clientAttributes.put(attrEntry.getKey(), attrEntry.getValue());
      }
    }

    // The stored duration is whatever DateRangeUtils.resolveDuration derives from DURATION,
    // START-DATE and END-DATE; both DURATION and END-DATE may be null here.
    DateRangeMetadata dateRange = new DateRangeMetadata(
      id,
      cls,
      startDate,
      DateRangeUtils.resolveDuration(duration, startDate, endDate),
      plannedDuration,
      endOnNext,
      clientAttributes
    );
    return new DateRangeResult.Success(dateRange);
  }
}
