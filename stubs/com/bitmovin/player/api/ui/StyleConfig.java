// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.ui.StyleConfig; not served): only the members the app calls.
package com.bitmovin.player.api.ui;

public class StyleConfig {
    private boolean uiEnabled = true;

    public boolean isUiEnabled() {
        return uiEnabled;
    }

    public void setUiEnabled(boolean uiEnabled) {
        this.uiEnabled = uiEnabled;
    }
}
