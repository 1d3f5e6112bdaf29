/*
 * Creates ScheduledAdItems bound to a warning callback and disposes them one at a time; the
 * factory is itself Disposable.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.warning.WarningCallback;

public interface ScheduledAdItemFactory extends Disposable {
    void disposeScheduledAdItem(ScheduledAdItem adItem);

    ScheduledAdItem create(AdItem adItem, WarningCallback warningEmitter);
}
