/*
 * Holds a successful body together with the relations parsed from an HTTP link header. The
 * constructor scans the header with LINK_PATTERN and maps each rel name to its URL; without a
 * header the map is empty. equals and hashCode cover both the body and the links.
 */
package network.shared;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * API response with a body and the links parsed from the "link" header.
 */
public final class ApiSuccessResponse<T> extends ApiResponse<T> {

    /**
     * Matches one entry such as <url>; rel="next". Group 1 is the text between the angle brackets
     * and group 2 is an alphanumeric rel name; whitespace is allowed around the semicolon.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");

    public final T body;
    public final Map<String, String> links;

    public ApiSuccessResponse(T body, String linkHeader) {
        super();
        Map map;
        if (linkHeader != null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);
            // Each find() moves to the next matching entry, so a comma-separated list of entries
            // yields one map entry per match.
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount == 2) {
                    String rel = matcher.group(2);
                    if (rel == null) {
                        rel = "";
                    }
                    String url = matcher.group(1);
                    if (url == null) {
                        url = "";
                    }
                    // A repeated rel overwrites the earlier URL, while the LinkedHashMap keeps the
                    // position of that rel's first occurrence.
                    linkedHashMap.put(rel, url);
                }
            }
            map = linkedHashMap;
        } else {
            // A missing header gives an empty map rather than null, so links can always be read.
            map = MapsKt.emptyMap();
        }
        this.body = body;
        this.links = map;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ApiSuccessResponse(body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", links=");
        stringBuilder.append(this.links);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) obj;
        if (!Intrinsics.areEqual(this.body, apiSuccessResponse.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, apiSuccessResponse.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.body;
        int i = 0;
        if (t != null) {
            i = t.hashCode();
        }
        // A null body counts as 0, so the hash is then just the links' hash.
        return this.links.hashCode() + (i * 31);
    }
}
