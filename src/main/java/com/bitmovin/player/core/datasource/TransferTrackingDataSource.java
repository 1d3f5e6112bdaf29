/*
 * Wraps another HttpDataSource and forwards every call, while building a TransferStats record for
 * each open: request type, requested and resolved URL, response code, bytes read, success, and
 * start and end times. open creates a fresh record, read adds to it, and close stamps the end time
 * and hands the record to the listener, so open must come first in each cycle.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.List;
import java.util.Map;

import le.DataSpec;
import le.HttpDataSource;
import le.TransferListener;
import lt.Logger;
import lt.LoggerFactory;

public class TransferTrackingDataSource implements HttpDataSource {

    public interface ConnectionCloseListener {

        void onClosed(TransferTrackingDataSource transferTrackingDataSource, TransferStats transferStats);
    }

    private static final Logger LOG = LoggerFactory.getLogger(TransferTrackingDataSource.class);

    private ConnectionCloseListener listener;
    /**
     * Replaced on every open, so the listener receives one record per open-close cycle.
     */
    private TransferStats transferStats;

    private final HttpRequestType requestType;
    private final HttpDataSource upstream;

    public TransferTrackingDataSource(HttpRequestType requestType, HttpDataSource upstream, @Nullable ConnectionCloseListener listener) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String s) {
        upstream.clearRequestProperty(s);
    }

    @Override
    public void close() {
        try {
            upstream.close();
        } catch (Exception e) {
            // A failing close marks the transfer unsuccessful and rethrows after the finally block
            // has reported it.
            transferStats.setSuccessful(false);
            throw e;
        } finally {
            transferStats.setEndTime(System.currentTimeMillis());

            // Report the finished transfer whether or not closing succeeded
            if (listener != null) {
                listener.onClosed(this, this.transferStats);
            }
        }
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long open(DataSpec trackInfo) {
        transferStats = new TransferStats(
                requestType,
                trackInfo.a.toString(),
                System.currentTimeMillis());

        try {
            long contentLength = upstream.open(trackInfo);

            transferStats.setResolvedUrl(upstream.getUri().toString());
            // Codes below zero, such as -1, are stored as 0.
            int responseCode = Math.max(0, upstream.getResponseCode());
            transferStats.setResponseCode(responseCode);

            return contentLength;
        } catch (HttpDataSource.f_2 e) {
            transferStats.setSuccessful(false);
            transferStats.setResponseCode(e.l);
            throw e;
        } catch (Exception e) {
            transferStats.setSuccessful(false);
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        try {
            int amountReadBytes = upstream.read(bArr, i, i2);
            // Negative results such as -1 add nothing, so they never lower the byte count.
            transferStats.addBytesRead(Math.max(amountReadBytes, 0));
            return amountReadBytes;
        } catch (Exception e) {
            transferStats.setSuccessful(false);
            throw e;
        }
    }

    @Override
    public void setRequestProperty(String s, String s1) {
        upstream.setRequestProperty(s, s1);
    }
}
