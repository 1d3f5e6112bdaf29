/*
 * Background job that uploads pending analytics log files when the analytics feature is on and
 * records the outcome in a JobResult. It reaches the store and the URL builder through the
 * AnalyticsEventSender it was given, so the sink passed in must be that class and its ApiClient a
 * PathUrlBuilder. The job reports itself as retryable.
 */
package analytics.upload;

import api.ApiClient;
import api.PathUrlBuilder;
import config.FeatureConfigHolder;
import db.JobResult;
import jobs.BaseJob;
import scheduling.Clock;
import scheduling.JobScheduler;

public final class UploadClientLogsJob extends BaseJob {

    public final AnalyticsSink analyticsSink;

    public UploadClientLogsJob(JobScheduler jobScheduler, Clock clock, AnalyticsSink analyticsSink) {
        super(jobScheduler, clock, "UploadClientLogsJob");
        this.analyticsSink = analyticsSink;
    }

    @Override
    public final void execute() {
        JobResult jobResult = new JobResult();
        AnalyticsEventSender sender = (AnalyticsEventSender) analyticsSink;
        if (FeatureConfigHolder.get().analyticsFeature.isEnabled()) {
            ApiClient urlProvider = sender.urlProvider;
            String url = ((PathUrlBuilder) urlProvider).build(new String[]{"v10/analytics/"});
            EventLogStore eventLogStore = sender.fileStore;
            // Executions that lock the same store object here run their uploads one after another.
            synchronized (eventLogStore) {
                LogFileUploader logFileUploader = new LogFileUploader(eventLogStore, url);
                try {
                    String result;
                    // Only files that were both uploaded and deleted are counted; the first
                    // failure aborts the run and is reported as error 20003 with the wrapped
                    // message.
                    int uploadedCount = eventLogStore.processFiles(logFileUploader, eventLogStore.pendingIterator, "upload");
                    if (uploadedCount != 0) {
                        result = uploadedCount + " files uploaded successfully";
                    } else {
                        result = "No files to upload";
                    }
                    jobResult.setResult(result);
                } catch (Exception e) {
                    jobResult.setError(20003, e.getMessage());
                }
            }
        } else {
            // With the feature off, the job still finishes, with a null result rather than an
            // error.
            jobResult.setResult(null);
        }
        jobResult.finish();
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }
}
