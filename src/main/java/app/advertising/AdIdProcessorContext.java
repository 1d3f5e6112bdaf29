/*
 * Holds the shared loggers for advertising-identifier processing along with the service client and
 * job callback handler it works with; the callback wrapper reads the static loggers from here.
 */
package app.advertising;

import api.ApiClient;
import api.JobCallbackHandler;

import logging.LogWrapper;
import logging.Logger;

public final class AdIdProcessorContext {
    public static final LogWrapper logger = new LogWrapper("AdIdProcessor");
    public static final Logger traceLogger = new Logger("AdIdProcessor");

    public ApiClient adIdService;
    public JobCallbackHandler adIdStore;

    public AdIdProcessorContext(ApiClient adIdService, JobCallbackHandler adIdStore) {
        this.adIdService = adIdService;
        this.adIdStore = adIdStore;
    }
}
