/*
 * Runs the processor chain in two ways: onLocation evaluates one location sample through the
 * chain's AttendeeListAdapter, and runCycle passes the shared request context through each
 * ListenerHook in order while timing the cycle. Both collect ResultItems into a fresh list, call
 * processReverse on the chain, then hand each result to the PlaceEventDispatcher, so
 * setPlaceEventDispatcher must be called before any result is produced. The scan control in state
 * is set from outside and only returned here.
 */
package app.location;

import geofence.ListenerHook;
import geofence.LocationChain;
import geofence.LocationSample;
import geofence.ResultItem;
import geofence.ScanControl;
import logging.LogWrapper;
import logging.Logger;
import util.Clock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Executes the full location chain
 */
public final class LocationChainHandler implements LocationChain {

    public final ProcessorChain processorChain;
    public ScanControl state;
    public PlaceEventDispatcher placeEventDispatcher;

    public LocationChainHandler(ProcessorChain processor) {
        this.processorChain = processor;
    }

    @Override
    public final void onLocation(LocationSample location) {
        ArrayList<ResultItem> results = new ArrayList<>();

        ProcessorChain pc = processorChain;
        pc.dispatcher.evaluate(results, location);
        // processReverse runs after evaluation and before dispatch, so every hook's
        // applyQuietHours has run before place events go out.
        pc.processReverse();

        if (!results.isEmpty()) {
            Iterator<ResultItem> iterator = results.iterator();
            while (iterator.hasNext()) {
                ResultItem result = iterator.next();
                placeEventDispatcher.dispatchEvent(result);
            }
        }
    }


    @Override
    public final void runCycle() {

        ArrayList<ResultItem> results = new ArrayList<>();
        ProcessorChain pc = processorChain;
        pc.cycleTimer.cycleStart = pc.cycleTimer.clock.now();
        // The count is raised before the average is taken, so the division at the end never
        // divides by zero.
        pc.cycleTimer.cycleCount++;

        Logger log = ProcessorChain.LOG;
        pc.processors.size();
        Objects.requireNonNull(log);

        // processors run until one of them declines, the rest are skipped
        boolean proceed = true;
        Iterator<ListenerHook> iterator = pc.processors.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                // applyQuietHours runs on every processor, including those skipped after a
                // decline.
                pc.processReverse();

                CycleTimer timer = pc.cycleTimer;
                Clock clock = timer.clock;
                long now = clock.now();
                long elapsed = now - timer.cycleStart;
                timer.totalTime += elapsed;

                LogWrapper metricsLog = CycleTimer.LOG;
                Object[] args = new Object[]{(double) elapsed / 1000.0D};
                String message = "Current cycle time: {} sec";
                metricsLog.logger.debug(message, args);
                args = new Object[]{timer.cycleCount};
                message = "Total cycle count: {}";
                metricsLog.logger.debug(message, args);
                // Integer division comes first: 2,501 total over 2 cycles gives 1,250, logged as
                // 1.25.
                args = new Object[]{(double) (timer.totalTime / timer.cycleCount) / 1000.0D};
                message = "Average cycle time: {} sec";
                metricsLog.logger.debug(message, args);


                // Results are dispatched only after the timing is logged, so listener work is not
                // counted in the cycle time.
                if (!results.isEmpty()) {
                    Iterator<ResultItem> resultIterator = results.iterator();

                    while (resultIterator.hasNext()) {
                        ResultItem result = resultIterator.next();
                        placeEventDispatcher.dispatchEvent(result);
                    }
                }
                break;
            }

            ListenerHook processor = iterator.next();
            if (proceed) {
                Logger chainLog = ProcessorChain.LOG;
                Objects.requireNonNull(processor);
                Objects.requireNonNull(chainLog);
                // Each processor may append to the shared results list; its false return is what
                // stops the later accepts calls, while the loop still walks the remaining
                // processors.
                proceed = processor.accepts(pc.currentInput, results);
            } else {
                Logger chainLog = ProcessorChain.LOG;
                Objects.requireNonNull(processor);

                Objects.requireNonNull(chainLog);
            }
        }
    }

    @Override
    public final void setPlaceEventDispatcher(PlaceEventDispatcher eventDispatcher) {
        this.placeEventDispatcher = eventDispatcher;
    }

    @Override
    public final ScanControl getScanControl() {
        return this.state;
    }
}
