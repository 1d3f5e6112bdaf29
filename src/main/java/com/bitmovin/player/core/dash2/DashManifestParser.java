/*
 * Extends the sd.d_2 DASH manifest parser so that each parsed representation carries an
 * availability time offset resolved through nested manifest scopes. All parse methods share a
 * TimeOffsetStack, which parse() resets. The Period, AdaptationSet, Representation and
 * segment-info overrides push a scope before calling the superclass and pop it after. BaseURL and
 * segment elements overwrite the current scope with their own availabilityTimeOffset attribute.
 * parseRepresentation captures the innermost value into an OffsetRepresentation, and
 * buildRepresentation later takes the offset from the segment base, that capture or the stack,
 * then rewraps the result in an offset-carrying type. ContentProtection parsing is also replaced,
 * and a forced-subtitle role flag is added.
 */
package com.bitmovin.player.core.dash2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warning.WarningCallback2;

import f3.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jc.v0_2;

import ne.u0_2;
import ne.w0_2;
import ne.w_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import sd.i_2;
import sd.j_2;
import sd.k_2;
import sd.n_2;

public class DashManifestParser extends sd.d_2 {
    /**
     * Character counts of the five UUID groups. formatUuid inserts a hyphen after each of the
     * first four groups; the last entry only advances the position after the final insert.
     */
    private static int[] uuidGroupSizes = {
            8, // 8 Digits
            4, // 4 Digits
            4, // 4 Digits
            4, // 4 Digits
            12 // 12 Digits
    };
    private static lt.b_2 logger = lt.d_2.b(DashManifestParser.class);
    /**
     * Receives a SourceWarningCode.General report for an unknown representation type and for a
     * pssh payload from which no UUID can be read.
     */
    private final WarningCallback2 warningReporter;
    /**
     * Scope stack read and written by every override below; it is replaced on each parse() call,
     * so nothing carries over between manifests.
     */
    private TimeOffsetStack timeOffsetStack;

    public DashManifestParser(WarningCallback2 warningReporter) {
        timeOffsetStack = new TimeOffsetStack();
        this.warningReporter = warningReporter;
    }

    /**
     * Reads availabilityTimeOffset in microseconds. The sentinel one above Long.MIN_VALUE marks an
     * absent attribute, and in that case the caller's inherited value is returned instead. An
     * attribute that converts to exactly that sentinel is also treated as absent.
     */
    private static long parseAvailabilityTimeOffset(XmlPullParser xpp, long defaultTimeOffset) {
        long timeOffset = parseSecondsAsMicros(xpp, "availabilityTimeOffset", -9_223_372_036_854_775_807L);
        if (timeOffset == -9_223_372_036_854_775_807L) {
            return defaultTimeOffset;
        }
        return timeOffset;
    }

    /**
     * Converts a seconds attribute to microseconds by multiplying and truncating toward zero, e.g.
     * "1.5" gives 1500000. A missing attribute returns defaultValue; a non-numeric one throws
     * NumberFormatException from Double.parseDouble.
     */
    public static long parseSecondsAsMicros(XmlPullParser xpp, String name, long defaultValue) {
        String attributeValue = xpp.getAttributeValue(null, name);
        if (attributeValue != null) {
            double seconds = Double.parseDouble(attributeValue);
            return (long) (seconds * 1000000.0d);
        }
        return defaultValue;
    }

    /**
     * This method takes a UUID string and returns a spec compliant UUID String.
     * <br>
     * E.g. 74f06f33edf44e1dbef9d9442b0dda5e will result in 74f06f33-edf4-4e1d-bef9-d9442b0dda5e.
     *
     * @param uuidString non spec compliant UUID string
     * @return spec compliant UUID String e.g. 74f06f33-edf4-4e1d-bef9-d9442b0dda5e
     */
    private String formatUuid(String uuidString) {

        // null check
        if (uuidString == null) {
            return null;
        }

        // check if it already spec compliant
        if (uuidString.contains("-")) {
            // Any hyphen at all counts as already formatted, so partially hyphenated input is
            // returned unchanged.
            return uuidString;
        }

        // if not spec compliant transform it to one
        StringBuilder uuidBuilder = new StringBuilder(uuidString);
        // For a 32-character input the hyphens go in at 8, 13, 18 and 23, since each step adds the
        // next group size plus one for the hyphen just inserted. Input shorter than 20 characters
        // makes StringBuilder.insert throw StringIndexOutOfBoundsException. Extra characters stay
        // in the last group.
        int lastUuidPart = uuidGroupSizes[0];
        for (int i = 1; i < uuidGroupSizes.length; i++) {

            // insert a '-' between uuid groups
            uuidBuilder.insert(lastUuidPart, '-');

            // update last uuid part position which differs by uuid part size + 1 for '-'
            lastUuidPart = lastUuidPart + uuidGroupSizes[i] + 1;
        }

        return uuidBuilder.toString();
    }

    /**
     * Forwards every value in the same order to OffsetSegmentTemplate, except the last two, which
     * pass through u0_2.X first and become the template's deviated and original offsets.
     */
    @Override
    public k_2.c_2 buildSegmentTemplate(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List<k_2.d_2> list, long timeShiftBufferDepth, @Nullable n_2 urlTemplate, @Nullable n_2 urlTemplate2, long lastBasePeriodDurationBeforeAvailabilityTimeOffset, long offsetMs) {
        long availabilityTimeOffset = u0_2.X(lastBasePeriodDurationBeforeAvailabilityTimeOffset);
        long lastBasePeriodDuration = u0_2.X(offsetMs);
        return new OffsetSegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, list, timeShiftBufferDepth, urlTemplate, urlTemplate2, availabilityTimeOffset, lastBasePeriodDuration);
    }

    /**
     * Same forwarding as buildSegmentTemplate: the last two values pass through u0_2.X before
     * reaching OffsetSegmentList.
     */
    @Override
    public k_2.b_2 buildSegmentList(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<k_2.d_2> list, long timeShiftBufferDepth, @Nullable List<i_2> mediaSegments, long lastBasePeriodDurationBeforeAvailabilityTimeOffset, long offsetMs) {
        long availabilityTimeOffset = u0_2.X(lastBasePeriodDurationBeforeAvailabilityTimeOffset);
        long lastBasePeriodDuration = u0_2.X(offsetMs);
        return new OffsetSegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration, list, timeShiftBufferDepth, mediaSegments, availabilityTimeOffset, lastBasePeriodDuration);
    }

    /**
     * Captures the offset of the innermost open scope at build time. parseSegmentBase opens a
     * scope holding the SegmentBase's own attribute, so a build made during that call sees it.
     */
    @Override
    public k_2.e_2 buildSingleSegmentBase(i_2 initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
        return new OffsetSingleSegmentBase(initialization, timescale, presentationTimeOffset, indexStart, indexLength, timeOffsetStack.getOffset());
    }

    /**
     * Builds the plain representation through the superclass, then replaces it with an
     * offset-carrying copy of its fields. Example: for a SegmentTemplate whose getOffset() returns
     * the sentinel, the value captured in parseRepresentation is used; if adaptationInfo is not an
     * OffsetRepresentation, the stack's current offset is used.
     */
    @Override
    public j_2 buildRepresentation(sd.d_2.a_2 adaptationInfo, String contentId, String containerMimeType, ArrayList<pc.f_2.b_2> drmInitDataList, ArrayList<sd.e_2> inbandEventStreamList) {
        j_2 representation = super.buildRepresentation(adaptationInfo, contentId, containerMimeType, drmInitDataList, inbandEventStreamList);
        // Sentinel for "no offset yet"; the segment base's own offset wins, then the representation's
        // own offset, and the current scope is only the last fallback.
        long deviatedAvailabilityTimeOffset = -9223372036854775807L;
        if (adaptationInfo.segmentBase instanceof OffsetProvider) {
            deviatedAvailabilityTimeOffset = ((OffsetProvider) adaptationInfo.segmentBase).getOffset();
        }

        if (deviatedAvailabilityTimeOffset == -9223372036854775807L) {
            deviatedAvailabilityTimeOffset = adaptationInfo instanceof OffsetRepresentation ? ((OffsetRepresentation) adaptationInfo).availabilityTimeOffset : timeOffsetStack.getOffset();
        }

        if (representation instanceof j_2.b_2) {
            j_2.b_2 multiSegmentRepresentation = (j_2.b_2) representation;

            // Rebuilt from the superclass result's fields, but the segment base comes from
            // adaptationInfo and is cast to k_2.e_2; a segment base of another type throws
            // ClassCastException here.
            representation = new OffsetMultiSegmentRepresentation(representation.revisionId, representation.format, representation.baseUrls, (k_2.e_2) adaptationInfo.segmentBase, representation.inbandEventStreams, representation.essentialProperties, representation.supplementalProperties, representation.getCacheKey(), multiSegmentRepresentation.contentLength, deviatedAvailabilityTimeOffset);
        } else if (representation instanceof j_2.a_2) {
            // Likewise, the segment base is cast to k_2.a_2 here.
            representation = new OffsetSingleSegmentRepresentation(representation.revisionId, representation.format, representation.baseUrls, (k_2.a_2) adaptationInfo.segmentBase, representation.inbandEventStreams, representation.essentialProperties, representation.supplementalProperties, deviatedAvailabilityTimeOffset);
        } else {
            // Any other subtype is returned as built, without an offset, after a warning and a log
            // entry.
            warningReporter.report(SourceWarningCode.General, "Unknown Representation type. Some features may not work properly.");
            logger.warn("Unknown Representation type. Some features may not work properly.");
        }

        return representation;
    }

    /**
     * Reads one ContentProtection element: schemeIdUri picks a scheme UUID, then child events are
     * scanned up to the closing ContentProtection tag for a license URL and scheme data. The
     * result pairs the value attribute, set only for the mp4protection scheme, with the scheme
     * data, or with null when no UUID was found.
     */
    @Override
    public Pair<String, pc.f_2.b_2> parseContentProtection(XmlPullParser xpp) throws IOException, XmlPullParserException {
        String schemeType = null;
        String licenseServerUrl = null;
        byte[] data = null;
        UUID uuid = null;
        String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
        if (schemeIdUri != null) {
            // The URI goes through q_2.i before matching. An unrecognized URI leaves uuid null,
            // though a pssh child found below can still set it.
            switch (q_2.i(schemeIdUri)) {
                case "urn:mpeg:dash:mp4protection:2011":
                    schemeType = xpp.getAttributeValue(null, "value");
                    // The element's text is treated as whitespace-separated key ids.
                    String schemeData = w0_2.b(xpp);
                    if (!TextUtils.isEmpty(schemeData)) {
                        String[] keyIds = schemeData.split("\\s+");
                        // With several key ids, schemeData keeps its original form and each id is
                        // normalized separately in the loop below.
                        if (keyIds.length == 1) {
                            /**
                             * In some manifests the uuid isn't spec compliant. E.g. 74f06f33edf44e1dbef9d9442b0dda5e instead
                             * of 74f06f33-edf4-4e1d-bef9-d9442b0dda5e
                             *
                             * To work also with these specs we transform these uuids into a compliant format.
                             *
                             */
                            schemeData = formatUuid(schemeData);
                        }
                        if (schemeData != null && !"00000000-0000-0000-0000-000000000000".equals(schemeData)) {
                            UUID[] keyIdArray = new UUID[keyIds.length];
                            for (int i = 0; i < keyIds.length; i++) {
                                // UUID.fromString throws IllegalArgumentException for a key id
                                // that is still not a valid UUID after formatting, which ends
                                // parsing of this element.
                                String keyId = formatUuid(keyIds[i]);
                                keyIdArray[i] = UUID.fromString(keyId);
                            }
                            uuid = jc.i_2.b;
                            // Once data is set, the pssh and header branches below are skipped,
                            // but a license URL can still be read.
                            data = yc.i_2.a(uuid, keyIdArray, null);
                        }
                    }
                    break;
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = jc.i_2.d;
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = jc.i_2.e;
                    break;
                default:
                    break;
            }
        }
        // Advances one event at a time until w0_2.c reports the ContentProtection end; the first
        // matching branch handles the event, and anything else goes to maybeSkipTag.
        do {
            xpp.next();
            if (w0_2.e(xpp, "ms:laurl")) {
                licenseServerUrl = xpp.getAttributeValue(null, "licenseUrl");
            } else if (data == null && w0_2.f(xpp) && xpp.next() == 4) {
                data = Base64.decode(xpp.getText(), 0);
                // Overwrites any UUID chosen from schemeIdUri. When yc.i_2.d gives null, uuid
                // stays null, data is cleared and the method returns no scheme data.
                uuid = yc.i_2.d(data);
                // skip malformed cenc data
                if (uuid == null) {
                    data = null;
                    this.warningReporter.report(SourceWarningCode.General, "");
                    w_2.h("PlayerDashManifestParser", "Skipping malformed cenc:pssh data");
                }
            } else if (data == null && jc.i_2.e.equals(uuid) && w0_2.e(xpp, "mspr:pro") && xpp.next() == 4) {
                byte[] header = Base64.decode(xpp.getText(), 0);
                data = yc.i_2.a(jc.i_2.e, null, header);
            } else {
                maybeSkipTag(xpp);
            }
        } while (!w0_2.c(xpp, "ContentProtection"));
        // The license URL may be null; the mime type is fixed to video/mp4.
        if (uuid != null) {
            return Pair.create(schemeType, new pc.f_2.b_2(uuid, licenseServerUrl, "video/mp4", data));
        }
        return Pair.create(schemeType, null);
    }

    @Override
    public sd.c_2 parse(Uri uri, InputStream inputStream) {
        // A fresh stack per manifest keeps scopes from an earlier or interrupted parse from
        // leaking in. The root offset starts at the absent sentinel, meaning no MPD-level offset.
        timeOffsetStack = new TimeOffsetStack();
        timeOffsetStack.setOffset(-9223372036854775807L);
        return super.parse(uri, inputStream);
    }

    /**
     * Unlike the element overrides, this pushes no scope. The BaseURL's offset overwrites the
     * current scope, so it stays visible to later siblings and children until the enclosing scope
     * is popped; at MPD level it lasts for the whole parse.
     */
    @Override
    public List<sd.b_2> parseBaseUrl(XmlPullParser xpp, List<sd.b_2> parentBaseUrls, boolean isDynamic) throws IOException, XmlPullParserException {
        long availabilityTimeOffset = parseAvailabilityTimeOffset(xpp, timeOffsetStack.getOffset());

        timeOffsetStack.setOffset(availabilityTimeOffset);
        return super.parseBaseUrl(xpp, parentBaseUrls, isDynamic);
    }

    @Override
    public sd.a_2 parseAdaptationSet(XmlPullParser xpp, List<sd.b_2> parentBaseUrls, k_2 parentSegmentBase, long parentStartNumber, long parentDuration, long parentTimeShiftBufferDepth, long parentAvailabilityTimeOffset, long defaultPeriodStartMs, boolean haveBaseUrlAvailabilityInformation) throws IOException, XmlPullParserException {
        /**
         * the AdaptationSet inherits the AvailabilityTimeOffset from the MPD, the Period and the BaseURL
         *
         */
        timeOffsetStack.push();

        sd.a_2 adaptationSet = super.parseAdaptationSet(xpp, parentBaseUrls, parentSegmentBase, parentStartNumber, parentDuration, parentTimeShiftBufferDepth, parentAvailabilityTimeOffset, defaultPeriodStartMs, haveBaseUrlAvailabilityInformation);

        // Popping discards any offset that a BaseURL inside the adaptation set wrote, restoring
        // the enclosing value. There is no try/finally, so if the superclass throws, the scope
        // stays open until parse() replaces the stack.
        timeOffsetStack.pop();

        return adaptationSet;
    }

    @Override
    public Pair<sd.g, Long> parsePeriod(XmlPullParser xpp, List<sd.b_2> parentBaseUrls, long defaultStartMs, long mpdDurationMs, long timeShiftBufferDepthMs, long lastBasePeriodDurationBeforeAvailabilityTimeOffset, boolean haveBaseUrlAvailabilityInformation) throws IOException, XmlPullParserException {

        /**
         * the Period inherits the AvailabilityTimeOffset from the MPD and the BaseURL as well
         *
         */
        timeOffsetStack.push();

        Pair<sd.g, Long> parsedPeriod = super.parsePeriod(xpp, parentBaseUrls, defaultStartMs, mpdDurationMs, timeShiftBufferDepthMs, lastBasePeriodDurationBeforeAvailabilityTimeOffset, haveBaseUrlAvailabilityInformation);

        // Restores the offset that was current before the Period, dropping any BaseURL offsets set
        // inside it.
        timeOffsetStack.pop();

        return parsedPeriod;
    }

    @Override
    public k_2.e_2 parseSegmentBase(XmlPullParser xpp, k_2.e_2 parent) throws IOException, XmlPullParserException {
        /**
         * we need that to resolve the DASH Object-Property hierarchy for segmentBaseInformation
         *
         */
        timeOffsetStack.push();

        // The element's own availabilityTimeOffset wins; without it, the inherited value is kept.
        // Example: an inherited 2000000 and an attribute of 0.5 give 500000 during the superclass
        // call, then pop restores 2000000.
        long timeOffset = parseAvailabilityTimeOffset(xpp, timeOffsetStack.getOffset());


        timeOffsetStack.setOffset(timeOffset);
        k_2.e_2 segmentBase = super.parseSegmentBase(xpp, parent);
        timeOffsetStack.pop();
        return segmentBase;
    }

    @Override
    public k_2.b_2 parseSegmentList(XmlPullParser xpp, k_2.b_2 parent, long periodStartMs, long periodDurationMs, long baseUrlAvailabilityTimeOffset, long lastBasePeriodDurationBeforeAvailabilityTimeOffset, long periodDurationOffsetMs) throws IOException, XmlPullParserException {
        /**
         * we need that to resolve the DASH Object-Property hierarchy for segmentBaseInformation
         *
         */
        timeOffsetStack.push();

        // Same resolution as parseSegmentBase: the element's own attribute or the inherited value,
        // held only for the superclass call.
        long timeOffset = parseAvailabilityTimeOffset(xpp, timeOffsetStack.getOffset());


        timeOffsetStack.setOffset(timeOffset);

        k_2.b_2 segmentList = super.parseSegmentList(xpp, parent, periodStartMs, periodDurationMs, baseUrlAvailabilityTimeOffset, lastBasePeriodDurationBeforeAvailabilityTimeOffset, periodDurationOffsetMs);

        timeOffsetStack.pop();

        return segmentList;
    }

    @Override
    public k_2.c_2 parseSegmentTemplate(XmlPullParser xpp, k_2.c_2 parent, List<sd.e_2> adaptationSetSupplementalProperties, long periodStartMs, long periodDurationMs, long baseUrlAvailabilityTimeOffset, long lastBasePeriodDurationBeforeAvailabilityTimeOffset, long periodDurationOffsetMs) throws IOException, XmlPullParserException {
        /**
         * we need that to resolve the DASH Object-Property hierarchy for segmentBaseInformation
         *
         */
        timeOffsetStack.push();

        // Same resolution as parseSegmentBase, scoped to the SegmentTemplate's superclass call.
        long timeOffset = parseAvailabilityTimeOffset(xpp, timeOffsetStack.getOffset());


        timeOffsetStack.setOffset(timeOffset);

        k_2.c_2 segmentTemplate = super.parseSegmentTemplate(xpp, parent, adaptationSetSupplementalProperties, periodStartMs, periodDurationMs, baseUrlAvailabilityTimeOffset, lastBasePeriodDurationBeforeAvailabilityTimeOffset, periodDurationOffsetMs);

        timeOffsetStack.pop();
        return segmentTemplate;
    }

    @Override
    public sd.d_2.a_2 parseRepresentation(XmlPullParser xpp, List<sd.b_2> parentBaseUrls, @Nullable String adaptationSetMimeType, @Nullable String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, @Nullable String adaptationSetLanguage, List<sd.e_2> adaptationSetAudioChannelConfigs, List<sd.e_2> adaptationSetAccessibilityDescriptors, List<sd.e_2> adaptationSetEssentialProperties, List<sd.e_2> adaptationSetSupplementalProperties, @Nullable k_2 segmentBase, long periodStartMs, long periodDurationMs, long timeShiftBufferDepthMs, long baseUrlAvailabilityTimeOffset, long periodDurationOffsetMs, boolean haveBaseUrlAvailabilityInformation) throws IOException, XmlPullParserException {
        /**
         * the Representation should hold the Availability Time Offset of every layer (MPD, Period, BaseURL) with some
         * kind of hierarchy resolution.
         * Therefor we needed a stack to be able to re-write the availabilityTimeOffset
         */
        timeOffsetStack.push();

        sd.d_2.a_2 parseRepresentation = super.parseRepresentation(xpp, parentBaseUrls, adaptationSetMimeType, adaptationSetCodecs, adaptationSetWidth, adaptationSetHeight, adaptationSetFrameRate, adaptationSetAudioChannels, adaptationSetAudioSamplingRate, adaptationSetLanguage, adaptationSetAudioChannelConfigs, adaptationSetAccessibilityDescriptors, adaptationSetEssentialProperties, adaptationSetSupplementalProperties, segmentBase, periodStartMs, periodDurationMs, timeShiftBufferDepthMs, baseUrlAvailabilityTimeOffset, periodDurationOffsetMs, haveBaseUrlAvailabilityInformation);

        // Captured after the superclass call, so it includes any BaseURL offset set within this
        // Representation; the pop below then discards the scope, leaving this object as the only
        // holder of that value.
        OffsetRepresentation offsetRepresentation = new OffsetRepresentation(parseRepresentation, timeOffsetStack.getOffset());

        timeOffsetStack.pop();

        return offsetRepresentation;
    }

    /*
     * Adds the "forced_subtitle" role flag on top of the default role scheme parsing.
     */
    @Override
    public int parseRoleFlagsFromDashRoleScheme(@Nullable String schemeIdUri) {
        // Null and every other URI go to the superclass; only the two spellings below are handled
        // here.
        if (schemeIdUri == null) {
            return super.parseRoleFlagsFromDashRoleScheme(schemeIdUri);
        }

        if (schemeIdUri.equals("forced_subtitle") || schemeIdUri.equals("forced-subtitle")) {
            // Returned on its own, without any flags the superclass would give for the same
            // string.
            return 1048576;
        }

        return super.parseRoleFlagsFromDashRoleScheme(schemeIdUri);
    }

    /**
     * Representation info from parseRepresentation with the scope offset attached;
     * buildRepresentation uses it when the segment base supplies no offset.
     */
    public static class OffsetRepresentation extends sd.d_2.a_2 {

        public final long availabilityTimeOffset;

        public OffsetRepresentation(v0_2 format, List<sd.b_2> baseUrls, k_2 segmentBase, String drmSchemeType, ArrayList<pc.f_2.b_2> drmSchemeDatas, ArrayList<sd.e_2> inbandEventStreams, List<sd.e_2> essentialProperties, List<sd.e_2> supplementalProperties, long revisionId, long availabilityTimeOffset) {
            super(format, baseUrls, segmentBase, drmSchemeType, drmSchemeDatas, inbandEventStreams, essentialProperties, supplementalProperties, revisionId);
            this.availabilityTimeOffset = availabilityTimeOffset;
        }

        /**
         * Copies each field of the superclass info into the first constructor.
         */
        public OffsetRepresentation(sd.d_2.a_2 representationInfo, long availabilityTimeOffset) {
            this(representationInfo.format, representationInfo.baseUrls, representationInfo.segmentBase, representationInfo.drmSchemeType, representationInfo.drmSchemeDatas, representationInfo.inbandEventStreams, representationInfo.essentialProperties, representationInfo.supplementalProperties, representationInfo.revisionId, availabilityTimeOffset);
        }
    }

    /**
     * Common base for the stack nodes; its private constructor lets only classes nested in
     * DashManifestParser extend it.
     */
    public abstract static class TimeOffsetState {
        /**
         * Starts at the absent sentinel; push overwrites it in a new node with its parent's value.
         */
        public long offset = -9223372036854775807L;

        private TimeOffsetState() {
        }

        public abstract long getOffset();

        public abstract void setOffset(long timeOffset);

        public abstract void push();

        /**
         * Returns whether a scope was removed somewhere below the receiver.
         */
        public abstract boolean pop();
    }

    // Nested offset scopes: push opens a scope starting with the current offset, pop closes the innermost one.
    public static class TimeOffsetStack extends TimeOffsetState {

        /**
         * Next inner scope, or null when this node is innermost; the last node in the chain holds
         * the current offset.
         */
        private TimeOffsetState delegate = null;

        private TimeOffsetStack() {
        }

        @Override
        public long getOffset() {
            // Recurses down to the innermost node.
            return delegate != null ? delegate.getOffset() : offset;
        }

        @Override
        public void setOffset(long timeOffset) {
            if (delegate != null) {
                delegate.setOffset(timeOffset);
            } else {
                offset = timeOffset;
            }
        }

        @Override
        public void push() {
            // Recurses to the innermost node and gives it a child starting with the same offset.
            // Example: with root 2000000, push then setOffset(500000) makes getOffset() return
            // 500000, and after pop it returns 2000000 again.
            if (delegate != null) {
                delegate.push();
            } else {
                delegate = new TimeOffsetStack();
                delegate.offset = offset;
            }
        }

        @Override
        public boolean pop() {
            // A node with no delegate removes nothing and returns false; its parent reads that
            // false as a sign that its child is innermost and unlinks it. Popping with no scope
            // pushed therefore changes nothing.
            boolean hasDelegate = delegate != null;
            if (hasDelegate) {
                if (!delegate.pop()) {
                    delegate = null;
                }
            }

            return hasDelegate;
        }
    }
}
