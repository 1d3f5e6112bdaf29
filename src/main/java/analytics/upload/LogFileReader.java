/*
 * Collects every line of a log file into the given list, acting as a FileProcessor for
 * EventLogStore.processFiles. A read error ends the file quietly, and the reader is always closed
 * through the store's closeAll.
 */
package analytics.upload;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public final class LogFileReader implements EventLogStore.FileProcessor {

    public final EventLogStore store;
    /**
     * The same list is shared across process calls, so lines from several files accumulate in
     * order.
     */
    public final List lines;

    public LogFileReader(EventLogStore store, List list) {
        this.store = store;
        this.lines = list;
    }

    @Override
    public final void process(File file) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                this.lines.add(line);
            }
        } catch (IOException e) {
            // lines read so far are kept
        } finally {
            EventLogStore eventLogStore = this.store;
            eventLogStore.closeAll(reader);
        }
    }
}
