/*
 * Uploads one event log file to the given path and deletes it once the server accepts it, acting
 * as a FileProcessor for EventLogStore.processFiles. Before each upload it sets credentials from
 * the session's authentication properties on the HTTP client, along with timezone, platform and
 * default headers.
 */
package analytics.upload;

import com.ralrelix.internal.rest.context.AuthenticationProperties;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import http.HttpClient;
import http.UploadException;

public final class LogFileUploader implements EventLogStore.FileProcessor {

    public final EventLogStore store;
    public final String path;

    public LogFileUploader(EventLogStore store, String path) {
        this.store = store;
        this.path = path;
    }

    @Override
    public final void process(File file) throws Exception {
        UploadContext context = this.store.uploadContext;
        String str = this.path;
        HashMap hashMap = new HashMap();
        AuthenticationProperties properties = context.userSession.getAuthenticationProperties();
        context.apiClient.setCredentials(properties.getUserName(), properties.getUserPassword());
        hashMap.put("X-Client-Timezone", TimeZone.getDefault().getID());
        hashMap.put("X-Client-Platform", "android");
        hashMap.put(HttpClient.DEFAULT_HEADER_NAME, HttpClient.DEFAULT_HEADER_VALUE);
        try {
            // A failed response and an UploadException both become a plain Exception, so
            // processFiles stops and the file stays for the next run.
            if (!context.apiClient.upload(str, file, hashMap).success) throw new Exception("Failed to upload the file");
        } catch (UploadException e) {
            throw new Exception("Something went wrong with uploading the analytic file.");
        }
        // The file is deleted only after a successful upload, so its events survive any failed
        // request.
        if (!file.delete()) throw new Exception("Failed to delete the uploaded file");
    }
}
