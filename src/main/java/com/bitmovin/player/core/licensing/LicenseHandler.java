/*
 * Contract for a disposable component that reports the current licensing state and can refresh it.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.Disposable;

public interface LicenseHandler extends Disposable {
    LicensingState getStatus();

    void refresh();
}
