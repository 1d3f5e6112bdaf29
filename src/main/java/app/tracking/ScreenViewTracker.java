/*
 * Listens for BridaRen callbacks and, when ActionApi reports that it is enabled, turns each one
 * into a ScreenViewRequest. It reads and sanitizes the current screen name, resolves the session,
 * converts the tap timestamps into session-relative values, and hands the request to
 * EventDispatcher.
 */
package app.tracking;

import java.util.Objects;

import app.config.ActionApi;
import app.config.AgentConfig;
import app.config.EventDispatcher;
import app.bridaren.BridaRen;
import app.bridaren.BridaRenListener;
import app.screen.ScreenState;
import app.session.Session;
import app.text.NameSanitizer;
import app.util.SequenceCounter;

public final class ScreenViewTracker implements BridaRenListener {
    public final TimingHelper dispatcher = new TimingHelper();
    public final NameSanitizer sanitizer = new NameSanitizer();

    @Override
    public final void onBridaRen(BridaRen bridaRen, boolean sessionFlag) {
        if (ActionApi.isEnabled()) {
            String currentName = ScreenState.getInstance().currentScreenName;
            // A missing current screen name stays null, which makes the request leave out its na
            // pair.
            String screenName = currentName != null ? this.sanitizer.sanitize(currentName) : null;
            // sessionFlag is inverted before it is passed on, together with the first tap's start
            // timestamp.
            Session session = Session.current(!sessionFlag, bridaRen.firstTap.startEvent.timestamp);
            TimingHelper timingHelper = this.dispatcher;
            int clientId = AgentConfig.instance.clientId;
            Objects.requireNonNull(timingHelper);
            long sessionStart = session.startTime;
            // startTime is measured from the session start. For example, a session start of 1000,
            // a first tap start of 1500 and a last tap end of 1800 give startTime 500 and a
            // duration of (1800 - 500) - 1000 = 300.
            long startTime = bridaRen.firstTap.startEvent.timestamp - sessionStart;
            // Time from the first tap's start to the last tap's end
            long duration = (bridaRen.lastTap.endEvent.timestamp - startTime) - sessionStart;
            int sequence = SequenceCounter.nextSequence();
            ScreenViewRequest.ScreenViewRequestArgs screenViewRequestArgs = new ScreenViewRequest.ScreenViewRequestArgs();
            screenViewRequestArgs.screenName = screenName;
            screenViewRequestArgs.timing = session;
            screenViewRequestArgs.clientId = clientId;
            screenViewRequestArgs.sequence = sequence;
            screenViewRequestArgs.startTime = startTime;
            // The request's endTime field carries this duration rather than an absolute end time.
            screenViewRequestArgs.endTime = duration;
            // The networkType slot receives the tap count, so the nt key carries numOfTaps.
            screenViewRequestArgs.networkType = bridaRen.numOfTaps;
            screenViewRequestArgs.foreground = true;
            ScreenViewRequest screenViewRequest = new ScreenViewRequest(screenViewRequestArgs);
            // prepare is called before every dispatch, and the request is routed with the session
            // stored on it.
            EventDispatcher.instance.prepare();
            EventDispatcher.dispatch(screenViewRequest, screenViewRequest.session);
        }
    }
}
