// Stand-in for the Bitmovin Analytics SDK (com.bitmovin.analytics.api.CustomData; not served).
package com.bitmovin.analytics.api;

public class CustomData {
    private final String customData1;
    private final String customData2;
    private final String customData3;

    public CustomData(String customData1, String customData2, String customData3) {
        this.customData1 = customData1;
        this.customData2 = customData2;
        this.customData3 = customData3;
    }
}
