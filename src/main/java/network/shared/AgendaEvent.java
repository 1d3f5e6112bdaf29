package network.shared;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaEvent {

    public int code;
    public final String message;
    public final long durationMillis;
    public final String conferenceCode;
    public final Object payload;
    public final String screenName;

    // Each set bit of defaults replaces the matching value with its default
    public AgendaEvent(int code, String message, long durationMillis, Object payload, String screenName, int defaults) {
        // Bits: 1 code -1, 2 message "", 4 duration -1, 16 payload null, 32 screen name "". For
        // example, defaults 44 keeps code, message and payload.
        code = (defaults & 1) != 0 ? -1 : code;
        message = (defaults & 2) != 0 ? "" : message;
        durationMillis = (defaults & 4) != 0 ? -1 : durationMillis;
        // Conference code never comes from an argument, so it always takes its default "".
        String conferenceCode = "";
        payload = (defaults & 16) != 0 ? null : payload;
        screenName = (defaults & 32) != 0 ? "" : screenName;

        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.code = code;
        this.message = message;
        this.durationMillis = durationMillis;
        this.conferenceCode = conferenceCode;
        this.payload = payload;
        this.screenName = screenName;
    }

    /** An event with only a code and a message (the other fields take their defaults). */
    public AgendaEvent(int code, String message) {
        this(code, message, 0L, null, null, 60);
    }
}
