/*
 * Immutable value holder for six optional player settings: three Boolean flags (autoplay, time
 * shift, muted) and three Strings named for UI CSS, JS and supplemental CSS. a_2.a in the same
 * package builds it from view attributes and uses null for any flag that was not set. equals and
 * hashCode cover all six fields in the same order, so two instances built from identical
 * attributes compare equal.
 */
package com.bitmovin.player.ui.web.c;

import ad.StringConcat;

import android.support.v4.media.c_2;

import vn.Intrinsics;

public final class ConfigAttributes {
    /**
     * Nullable: a_2.a stores null here when the attribute is absent, so null means "not
     * configured" rather than false.
     */
    private final Boolean isAutoplayEnabled;
    private final Boolean isMuted;
    private final String playerUiCss;
    private final String playerUiJs;
    private final String supplementalPlayerUiCss;
    private final Boolean isTimeShiftEnabled;

    @Override
    public String toString() {
        // Fields are printed in constructor order (autoplay, time shift, muted, then the three
        // strings), not in declaration order.
        StringBuilder sb = c_2.b("ConfigAttributes(isAutoplayEnabled=");
        sb.append(this.isAutoplayEnabled);
        sb.append(", isTimeShiftEnabled=");
        sb.append(this.isTimeShiftEnabled);
        sb.append(", isMuted=");
        sb.append(this.isMuted);
        sb.append(", playerUiCss=");
        sb.append(this.playerUiCss);
        sb.append(", playerUiJs=");
        sb.append(this.playerUiJs);
        sb.append(", supplementalPlayerUiCss=");
        return StringConcat.appendLast(sb, this.supplementalPlayerUiCss, ')');
    }

    /**
     * Argument order is autoplay, time shift, muted, css, js, supplemental css, which differs from
     * the field declaration order, so callers must follow the parameter list and not the fields.
     */
    public ConfigAttributes(Boolean bool, Boolean bool2, Boolean bool3, String str, String str2, String str3) {
        this.isAutoplayEnabled = bool;
        this.isTimeShiftEnabled = bool2;
        this.isMuted = bool3;
        this.playerUiCss = str;
        this.playerUiJs = str2;
        this.supplementalPlayerUiCss = str3;
    }

    public final String getPlayerUiCss() {
        return this.playerUiCss;
    }

    public final String getPlayerUiJs() {
        return this.playerUiJs;
    }

    public final String getSupplementalPlayerUiCss() {
        return this.supplementalPlayerUiCss;
    }

    public final Boolean isAutoplayEnabled() {
        return this.isAutoplayEnabled;
    }

    public final Boolean isMuted() {
        return this.isMuted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigAttributes)) {
            return false;
        }
        ConfigAttributes configAttributes = (ConfigAttributes) obj;
        // Checks the same six fields, in the same order, that hashCode folds in.
        if (!Intrinsics.a(this.isAutoplayEnabled, configAttributes.isAutoplayEnabled) || !Intrinsics.a(this.isTimeShiftEnabled, configAttributes.isTimeShiftEnabled) || !Intrinsics.a(this.isMuted, configAttributes.isMuted) || !Intrinsics.a(this.playerUiCss, configAttributes.playerUiCss) || !Intrinsics.a(this.playerUiJs, configAttributes.playerUiJs) || !Intrinsics.a(this.supplementalPlayerUiCss, configAttributes.supplementalPlayerUiCss)) {
            return false;
        }
        return true;
    }

    public final Boolean isTimeShiftEnabled() {
        return this.isTimeShiftEnabled;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isAutoplayEnabled;
        int i = 0;
        // Folds each field with a multiplier of 31 and counts a null as 0. For example, if only
        // supplementalPlayerUiCss is set, every earlier step is 0 * 31 = 0, so the result is that
        // string's own hashCode.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isTimeShiftEnabled;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isMuted;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str = this.playerUiCss;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.playerUiJs;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.supplementalPlayerUiCss;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }
}
