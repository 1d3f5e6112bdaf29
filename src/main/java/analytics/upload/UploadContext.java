/*
 * Holds the HTTP client and user session that LogFileUploader reads through EventLogStore to
 * authenticate and send each log file.
 */
package analytics.upload;

import http.HttpClient;
import logging.Logger;
import app.gimbal.UserSession;

public final class UploadContext {

    public static final Logger logger = new Logger(UploadContext.class.getName());

    public HttpClient apiClient;
    public UserSession userSession;

    public UploadContext(HttpClient uploadProvider, UserSession userSession) {
        this.apiClient = uploadProvider;
        this.userSession = userSession;
    }
}
