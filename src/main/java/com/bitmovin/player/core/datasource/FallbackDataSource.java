package com.bitmovin.player.core.datasource;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import le.AssetDataSource;
import le.ContentDataSource;
import le.DataSource;
import le.DataSpec;
import le.FileDataSource;
import le.TransferListener;

import ne.Assertions;
import ne.Util;

/**
 * The {@code FallbackDataSource} acts as routing source directing all calls to an actual active
 * data source like {@link FileDataSource} or the default data source.<br>
 * Once {@link #open(DataSpec)} is called and based on the scheme of the passed resource URI, the
 * suitable data source is found and {@link #addTransferListener(TransferListener) attached}. Any
 * following calls will be forwarded to that data source. If there is no suitable specialized data
 * source available, then the default data source is used.<br>
 * A default data source, for example one allowing to configure default request properties like
 * User-Agent, can be injected via the constructor.
 *
 * @see FileDataSource
 * @see AssetDataSource
 * @see ContentDataSource
 */
class FallbackDataSource implements DataSource {

    /**
     * The default data source to fall back to if there is no other more suitable data
     * source available. Usually you provide an HTTP data source.
     */
    private final DataSource defaultDataSource;
    /* List of transfer listeners that will get notified */
    private List<TransferListener> transferListeners;
    private Context context;
    private DataSource currentDataSource;

    /**
     * Creates a new fallback data source with the provided context and transfer listener. The
     * transfer listener added to the listener list. The data source is not opened yet.
     *
     * @param context the context of the currently running application
     * @param transferListener the default listener
     * @param defaultDataSource the HTTP data source
     */
    public FallbackDataSource(Context context, TransferListener transferListener, DataSource defaultDataSource) {
        this.defaultDataSource = Objects.requireNonNull(defaultDataSource);
        this.context = context;
        this.transferListeners = new ArrayList<>();
        this.transferListeners.add(transferListener);
        this.defaultDataSource.addTransferListener(transferListener);
    }

    /**
     * @see DataSource#getResponseHeaders()
     */
    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return currentDataSource == null ? Collections.<String, List<String>>emptyMap() : currentDataSource.getResponseHeaders();
    }

    /* Add the current set of listeners to the current data source. If the current data source is the
     * default data source, nothing will be done, as the default data source already gets every
     * listener in #addTransferListener(TransferListener). */
    private void attachTransferListeners() {
        /* if current data source is the default, no transfer listeners should be added */
        if (currentDataSource == defaultDataSource) {
            return;
        }

        for (final TransferListener listener : transferListeners) {
            currentDataSource.addTransferListener(listener);
        }
    }

    /**
     * Adds incrementally more transfer listeners to all currently available data sources. This
     * method keeps track of the added transfer listeners. Like {@link #transferListeners}, they can
     * be reattached to other data source if necessary.
     *
     * @see TransferListener
     * @see #open(DataSpec)
     * @see #close()
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.transferListeners.add(transferListener);
        this.defaultDataSource.addTransferListener(transferListener);

        /* if a different data source is active, add it there too */
        if (this.currentDataSource != this.defaultDataSource && this.currentDataSource != null) {
            this.currentDataSource.addTransferListener(transferListener);
        }
    }

    /**
     * Closes the current data source and marks it as invalid. All following correlating calls
     * thereafter are undefined until one of the open methods gets called again.
     * <p>
     * If the current data source has not {@link #open(DataSpec) opened} a resource, this method
     * will not fail.
     */
    @Override
    public void close() {
        /* null check necessary because close can be called for invalid opens */
        if (this.currentDataSource != null) {
            try {
                this.currentDataSource.close();
            } finally {
                this.currentDataSource = null;
            }
        }
    }

    /**
     * Returns the URI from the open call. This method returns {@code null} if the
     * {@link #open(DataSpec)} method has not been called.
     */
    @Override
    public Uri getUri() {
        return currentDataSource == null ? null : currentDataSource.getUri();
    }

    /**
     * If the data source has already been opened, it needs to be closed first, otherwise an
     * {@link IllegalStateException} is thrown.<br>
     * This method will attach the stored transfer listeners to the chosen data source.
     * <p>
     * This method makes a decision which data source the open call is delegated to. To this end,
     * the scheme part of the passed resource URI is evaluated. The chosen data source is used for
     * consecutive method calls until {@link #close()}.
     */
    @Override
    public long open(DataSpec trackInfo) {
        Assertions.e(currentDataSource == null);

        final String scheme = trackInfo.a.getScheme();
        DataSource specializedDataSource;

        if (trackInfo.a.toString().startsWith("//")) {
            // for network-path references, use default data source
            specializedDataSource = defaultDataSource;
        } else if (Util.V(trackInfo.a)) {
            if (trackInfo.a.getPath().startsWith("/android_asset/")) {
                specializedDataSource = new AssetDataSource(context);
            } else {
                specializedDataSource = new FileDataSource();
            }
        } else if ("asset".equals(scheme)) {
            specializedDataSource = new AssetDataSource(context);
        } else if ("content".equals(scheme)) {
            specializedDataSource = new ContentDataSource(context);
        } else {
            specializedDataSource = defaultDataSource;
        }

        this.currentDataSource = specializedDataSource;
        this.attachTransferListeners();

        return this.currentDataSource.open(trackInfo);
    }

    /**
     * @see DataSource#read(byte[],int,int)
     */
    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return this.currentDataSource.read(buffer, offset, readLength);
    }
}
