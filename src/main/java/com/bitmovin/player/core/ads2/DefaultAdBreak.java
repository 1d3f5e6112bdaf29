/*
 * Value object for one ad break whose four fields are final: id, schedule time, ads and an
 * optional replace-content duration. equals, hashCode and toString all cover exactly these four
 * fields, so two breaks built from equal values compare equal.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;

import java.util.List;

import androidx.constraintlayout.core.parser.DoubleHash;
import androidx.recyclerview.widget.ListHash;
import jvminternal.Intrinsics;

public final class DefaultAdBreak implements AdBreak {
    private final List<Ad> ads;
    private final String id;
    /**
     * Null when no replace-content duration is given; hashCode counts a null value as 0.
     */
    private final Double replaceContentDuration;
    private final double scheduleTime;

    public DefaultAdBreak(String str, double d, List<? extends Ad> list, Double d2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "ads");
        this.id = str;
        this.scheduleTime = d;
        this.ads = (List<Ad>) list;
        this.replaceContentDuration = d2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak defaultAdBreak = (DefaultAdBreak) obj;
        // scheduleTime is compared with Double.compare, so two NaN times count as equal while 0.0
        // and -0.0 do not.
        if (!Intrinsics.areEqual(this.id, defaultAdBreak.id) || Double.compare(this.scheduleTime, defaultAdBreak.scheduleTime) != 0 || !Intrinsics.areEqual(this.ads, defaultAdBreak.ads) || !Intrinsics.areEqual(this.replaceContentDuration, defaultAdBreak.replaceContentDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Ad> getAds() {
        return this.ads;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash times 31, mixes in scheduleTime and then ads using multiplier
        // 31, and finally adds the duration's hash.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = ListHash.combine(this.ads, DoubleHash.combine(this.scheduleTime, hashCode, 31), 31);
        Double d = this.replaceContentDuration;
        return hashCode2 + (d == null ? 0 : d.hashCode());
    }

    @Override
    public String toString() {
        return "DefaultAdBreak(id=" + this.id + ", scheduleTime=" + this.scheduleTime + ", ads=" + this.ads + ", replaceContentDuration=" + this.replaceContentDuration + ')';
    }
}
