/*
 * Contract for loading data from a URL, with a ThumbnailLoaderResult delivered through a
 * Continuation.
 */
package com.bitmovin.player.core.thumbnail3;

import ln.Continuation;

public interface ThumbnailDataLoader {
  public Object loadData(String url, Continuation<? super ThumbnailLoaderResult> continuation);
}
