/*
 * Cast media-queue items exposed as a count plus a per-index load taking a continuation, closeable
 * once done.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.io.Closeable;

import ln.d_2;

public interface MediaQueueSource extends Closeable {
    int getCount();

    Object loadItem(int index, d_2<? super MediaQueueItem> continuation);
}
