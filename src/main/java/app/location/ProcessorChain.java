/*
 * Holds the ordered hooks, the AttendeeListAdapter, the cycle timer and the current and previous
 * request contexts that LocationChainHandler reads and updates; processReverse walks the hooks
 * backwards, and toString yields only a header line.
 */
package app.location;

import geofence.ListenerHook;
import logging.Logger;
import request.RequestContext;

import java.util.ArrayList;
import java.util.List;

public final class ProcessorChain {
    public static final Logger LOG = new Logger(ProcessorChain.class.getName());

    public final ArrayList<ListenerHook> processors;
    public RequestContext previousInput;
    public RequestContext currentInput;
    public final CycleTimer cycleTimer;
    public final AttendeeListAdapter dispatcher;

    public ProcessorChain(
        final List<ListenerHook> processors,
        AttendeeListAdapter dispatcher,
        CycleTimer timer,
        RequestContext currentInput,
        RequestContext previousInput
    ) {
        this.dispatcher = dispatcher;
        this.cycleTimer = timer;
        this.currentInput = currentInput;
        this.previousInput = previousInput;


        // The hooks are copied, so later changes to the caller's list do not alter the chain
        // order.
        this.processors = new ArrayList<>(processors);
    }


    /**
     * Calls applyQuietHours on every processor, last one first.
     */
    public final void processReverse() {
        // With hooks A, B, C the calls go C, B, A, each given the current input.
        for(int i = processors.size() - 1; i >= 0; i--){
            ListenerHook p = processors.get(i);
            p.applyQuietHours(this.currentInput);
        }
    }

    @Override
    public final String toString() {
        StringBuilder chain = new StringBuilder();
        chain.append("Chain:").append(System.getProperty("line.separator"));
        return chain.toString();
    }
}
