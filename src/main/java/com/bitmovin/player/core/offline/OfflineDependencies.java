/*
 * Interface to configure with a config and context, create a manager, and read back the download
 * config.
 */
package com.bitmovin.player.core.offline;

import android.content.Context;

public interface OfflineDependencies {
    void configure(nd.a_2 config, Context context);

    nd.b_2 createManager(Context context, nd.b_2.b_3 dataSourceFactory);

    nd.a_2 getDownloadConfig();
}
