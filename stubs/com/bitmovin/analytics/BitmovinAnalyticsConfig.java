// Stand-in for the Bitmovin Analytics SDK (com.bitmovin.analytics.BitmovinAnalyticsConfig; not served): only the
// members the app sets.
package com.bitmovin.analytics;

public class BitmovinAnalyticsConfig {
    private final String key;
    private final String playerKey;
    private String customData1;
    private String customData2;
    private String customData3;
    private String customData4;
    private String customUserId;
    private String videoId;
    private String title;

    public BitmovinAnalyticsConfig(String key, String playerKey) {
        this.key = key;
        this.playerKey = playerKey;
    }

    public String getKey() { return key; }
    public String getPlayerKey() { return playerKey; }
    public String getCustomData1() { return customData1; }
    public void setCustomData1(String value) { customData1 = value; }
    public String getCustomData2() { return customData2; }
    public void setCustomData2(String value) { customData2 = value; }
    public String getCustomData3() { return customData3; }
    public void setCustomData3(String value) { customData3 = value; }
    public String getCustomData4() { return customData4; }
    public void setCustomData4(String value) { customData4 = value; }
    public String getCustomUserId() { return customUserId; }
    public void setCustomUserId(String value) { customUserId = value; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String value) { videoId = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
}
