/*
 * Contract for adjusting base track selection parameters for one source id and media period.
 */
package com.bitmovin.player.core.track;

import je.n_2;
import je.u_2;

import od.y_2;

public interface ParametersProvider {
    n_2.c_2 resolveParameters(n_2.c_2 trackSelectionParameters, String sourceId, y_2 mediaPeriodId, u_2.a_2 mappedTrackInfo);
}
