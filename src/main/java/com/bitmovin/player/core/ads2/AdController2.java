/*
 * Contract for loading a scheduled ad item and then playing, pausing, skipping and releasing it.
 */
package com.bitmovin.player.core.ads2;

public interface AdController2 {

    boolean isAd();

    void play();

    void pause();

    void skip();

    void load(ScheduledAdItem adItem);

    void release();
}
