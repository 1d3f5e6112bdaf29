/*
 * Sends and reads the plain parts of an HTTP exchange over an HttpURLConnection: it sets request
 * headers plus a Content-Type taken from the HttpMethod, writes a request body as UTF-8 text,
 * checks for a 2xx status, and reads a response stream fully into a String. The four public
 * methods only delegate to private ones, so changes in behaviour belong in the private bodies.
 */
package com.bitmovin.player.core.source;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;

public final class HttpRequestKt {

    private static final String readText(InputStream inputStream) throws IOException {
        // Starts with a buffer of at least 8192 bytes, because available() is only an estimate. A
        // value of 100 gives 8192 and 20000 gives 20000, and the buffer still grows past either
        // size if more bytes arrive.
        int initialSize = Math.max(8192, inputStream.available());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(initialSize);
        a3.i_2.g(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return new String(byteArray, lq.a_2.b);
    }

    public static final void applyHeaders(HttpURLConnection httpURLConnection, HttpMethod httpMethod, Map map) {
        setRequestHeaders(httpURLConnection, httpMethod, map);
    }

    public static final void writeBody(HttpURLConnection httpURLConnection, String str) throws IOException {
        writeUtf8Body(httpURLConnection, str);
    }

    public static final boolean isSuccessful(int i) {
        return isSuccessStatusCode(i);
    }

    public static final String readString(InputStream inputStream) throws IOException {
        return readText(inputStream);
    }

    /**
     * Caller entries are set first and Content-Type last, so a Content-Type key in the map is
     * replaced by the method's value. A null map throws on entrySet().
     */
    private static final void setRequestHeaders(HttpURLConnection httpURLConnection, HttpMethod httpMethod, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        httpURLConnection.setRequestProperty("Content-Type", httpMethod.getContentType());
    }

    // Closes the writer, then the stream, handing the first failure on to each close
    private static final void writeUtf8Body(HttpURLConnection httpURLConnection, String str) throws IOException {
        OutputStream outputStream = n5.a_2.d(httpURLConnection);
        Throwable streamError = null;
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            Throwable writerError = null;
            try {
                writer.write(str);
                writer.flush();
            } catch (Throwable t) {
                // The throwable is recorded before it is rethrown so that the finally block can
                // pass it to the close call.
                writerError = t;
                throw t;
            } finally {
                b3.i_2.c(writer, writerError);
            }
        } catch (Throwable t) {
            streamError = t;
            throw t;
        } finally {
            b3.i_2.c(outputStream, streamError);
        }
    }

    private static final boolean isSuccessStatusCode(int i) {
        // The range is half-open: 200 and 299 pass, while 199 and 300 fail.
        return 200 <= i && i < 300;
    }
}
