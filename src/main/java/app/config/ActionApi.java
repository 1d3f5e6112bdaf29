package app.config;

import java.util.concurrent.atomic.AtomicBoolean;

import f5.Session;
import nf.NoOpAction;

/**
 * API for the manual instrumentation of the dynaTrace Android Agent.
 */
public final class ActionApi {

    static {
        // reads kept for class initialization order
        String logTag = AgentConfig.logTag;
        // Reading these fields forces AgentConfig and AgentState to initialize before this class
        // is used.
        boolean initialized = AgentState.initialized;
    }

    public static final String LOG_TAG = "dtxDynatrace";

    public static final Object lock = new Object();

    public static AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Return true if the Action API is currently enabled.
     */
    public static boolean isEnabled() {
        // The agent switch is checked first, so the Action API reads as disabled whenever the
        // agent is off.
        if (!AgentState.agentEnabled.get()) {
            return false;
        }

        return EventDispatcher.state.actionApiEnabled.get();
    }

    /**
     * <p>Starts a new user action.</p>
     * <p>The action needs to be stopped by invoking {@link ActionHandle#end()}.</p>
     * <p>Additional information for the user action can be reported through the {@link ActionHandle} APIs.</p>
     *
     * @param name The name of the action.
     * @return an instance of the {@link ActionHandle} API to manipulate the action
     * @see ActionHandle
     * @see #isEnabled()
     */
    public static ActionHandle startAction(String name) {
        // With the agent off, callers get a no-op action rather than null, so end() and the other
        // calls still work.
        if (!AgentState.agentEnabled.get()) {
            return NoOpAction.INSTANCE;
        }

        String source = UserAction.sourceCategory;
        Session session = Session.obtain(false);
        int thId = AgentConfig.current.threadId;

        UserAction action = new UserAction(name, EventType2.ACTION_MANUAL, 0L, session, thId, true, null);

        PendingQueue.ensureCreated();

        // Only actions not already ended are added to the pending list; the start is enqueued
        // either way.
        if (!action.ended) {

            PendingQueue.pending.get().add(action);

        }
        EventDispatcher.enqueue(name, 1, 0L, action, session, thId);

        return action;
    }

    /**
     * Sets the user tag of the current session, if allowed, and reports it.
     */
    public static void identifyUser(String userTag) {
        if (!isEnabled()) {
            return;
        }

        Session session = Session.obtain(false);

        if (session.dataRules.allows(EventType2.IDENTIFY_USER)) {
            // Null and empty tags both clear the user tag; the tag is only changed when the
            // session's data rules allow it.
            session.userTag = userTag == null || userTag.isEmpty() ? null : userTag;
        }

        String dtxlib = EventDispatcher.tag;
        int thId = AgentConfig.current.threadId;

        // The current tag is reported even when the rules kept it unchanged.
        EventDispatcher.enqueue(session.userTag, 12, 0L, null, session, thId);

    }

}
