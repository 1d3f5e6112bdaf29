/*
 * Holds the per-request state that the tracing code fills in stage by stage: call type, stage,
 * result code, error, byte sizes, headers and a Server-Timing description. Host, method, type name
 * and URL come from subclasses. Sizes start at -1 and the result code at 0 until they are set.
 */
package app.http;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RequestEvent {
    public NetOperation callType;
    public String errorMessage;
    public ExecStage stage;
    public String operationName = null;
    public long requestBytes = -1;
    public long responseBytes = -1;
    public int resultCode = 0;
    public boolean enabled = true;
    public String description = null;
    public Exception exception = null;
    public Map<String, List<String>> requestHeaders = null;
    public Map<String, List<String>> responseHeaders = null;

    /**
     * Takes the desc value from the first entry with a match, ending at a quote, semicolon or end
     * of text, and cuts it to 50 characters; dtSInfo;desc="abc" gives abc. With null input or no
     * match the description becomes null.
     */
    public final void extractDescription(List<String> serverTimingList) {
        Pattern pattern = Pattern.compile("(?:dtSInfo;desc=\"?)(.*?)(?:\"|;|$)");
        String description = null;
        if (serverTimingList != null) {
            Iterator<String> it = serverTimingList.iterator();
            Matcher m = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                m = pattern.matcher(it.next());
                if (m.find()) {
                    description = m.group(1);
                    break;
                }
            }
            if (description != null) {
                description = description.length() > 50 ? description.substring(0, 50) : description;
            }
        }
        this.description = description;
    }

    public abstract String getHost();

    public abstract String getMethod();

    public abstract String getTypeName();

    public abstract String getUrl();

    @Override
    public final String toString() {
        return String.format("%s of %s.%s to %s", this.stage, getTypeName(), this.callType, getUrl());
    }

    public RequestEvent(NetOperation callType, ExecStage stage) {
        this.callType = callType;
        this.stage = stage;
    }
}
