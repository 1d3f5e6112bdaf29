// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.network.NetworkConfig; not served): only the members the app calls.
package com.bitmovin.player.api.network;

public class NetworkConfig {
    private PreprocessHttpRequestCallback preprocessHttpRequestCallback;

    public PreprocessHttpRequestCallback getPreprocessHttpRequestCallback() {
        return preprocessHttpRequestCallback;
    }

    public void setPreprocessHttpRequestCallback(PreprocessHttpRequestCallback callback) {
        this.preprocessHttpRequestCallback = callback;
    }
}
