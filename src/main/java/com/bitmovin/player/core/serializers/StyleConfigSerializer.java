/*
 * Converts StyleConfig to and from six optional elements: ux, css, supplemental_css, js,
 * hideFirstFrame and scalingMode. Each one is left out on write when it holds its default and
 * restored to that default on read. deserialize records the present elements in a bitmask and
 * afterwards fills in every missing one. serialize applies the mirror test per element, so a
 * default-valued config writes no elements unless output.v(descriptor2) returns true. The defaults
 * in both methods must stay identical, or values change across a round trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

public final class StyleConfigSerializer implements yq.c_2<StyleConfig> {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // All six elements are registered with true, the same flag AdSourceSerializer uses for its
        // optional timeout. The first element, ux, carries the uiEnabled flag.
        cr.q1_2 serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.ui.StyleConfig", null, 6, "ux", true);
        serialDescriptor.b("css", true);
        serialDescriptor.b("supplemental_css", true);
        serialDescriptor.b("js", true);
        serialDescriptor.b("hideFirstFrame", true);
        serialDescriptor.b("scalingMode", true);
        descriptor = serialDescriptor;
    }

    private StyleConfigSerializer() {
    }

    @Override
    public StyleConfig deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 input = decoder.b(descriptor2);
        input.B();
        Object supplementalCss = null;
        // Bitmask of the elements read: 1 ux, 2 css, 4 supplemental_css, 8 js, 16 hideFirstFrame,
        // 32 scalingMode.
        int i = 0;
        String css = null;
        Object js = null;
        boolean uiEnabled = false;
        boolean hideFirstFrame = false;
        Object scalingMode = null;
        boolean running = true;
        while (running) {
            int decodeElementIndex = input.v(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    uiEnabled = input.q(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    css = input.A(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // supplemental_css is the only element read through input.e with the string
                    // serializer, which matches its null default. css and js are read through A.
                    supplementalCss = input.e(descriptor2, 2, cr.d2_2.a, supplementalCss);
                    i |= 4;
                    break;
                case 3:
                    js = input.A(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    hideFirstFrame = input.q(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    scalingMode = input.u(descriptor2, 5, new cr.e0_2<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode);
                    i |= 32;
                    break;
                default:
                    throw new yq.t_2(decodeElementIndex);
            }
        }
        input.c(descriptor2);
        if ((i & 0) != 0) {
            aq.h1_2.c(i, 0, descriptor2);
            throw null;
        }
        // Elements that were not present fall back to their defaults.
        if ((i & 1) == 0) {
            uiEnabled = true;
        }
        if ((i & 2) == 0) {
            css = "file:///android_asset/bitmovinplayer-ui.css";
        }
        String playerUiCss = css;
        if ((i & 4) == 0) {
            supplementalCss = null;
        }
        String supplementalPlayerUiCss = (String) supplementalCss;
        if ((i & 8) == 0) {
            js = "file:///android_asset/bitmovinplayer-ui.js";
        }
        String playerUiJs = (String) js;
        if ((i & 16) == 0) {
            hideFirstFrame = false;
        }
        boolean hideFirst = hideFirstFrame;
        if ((i & 32) == 0) {
            scalingMode = ScalingMode.Fit;
        }
        // With input holding only hideFirstFrame = true, i = 16. This builds a config with the UI
        // enabled, the bundled CSS and JS asset paths, no supplemental CSS, the first frame hidden
        // and Fit scaling.
        return new StyleConfig(uiEnabled, playerUiCss, supplementalPlayerUiCss, playerUiJs, hideFirst, (ScalingMode) scalingMode);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, StyleConfig value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 output = encoder.b(descriptor2);
        // Each test below mirrors a default from deserialize, unless output.v(descriptor2) returns
        // true. uiEnabled is written only when false and hideFirstFrame only when true. The CSS
        // and JS paths are written only when they differ from the asset paths, and supplemental
        // CSS only when it is not null. Scaling is written only when it is not Fit.
        if (output.v(descriptor2) || !value.isUiEnabled()) {
            output.h(descriptor2, 0, value.isUiEnabled());
        }
        if (output.v(descriptor2) || !vn.k_2.a(value.getPlayerUiCss(), "file:///android_asset/bitmovinplayer-ui.css")) {
            output.Q(descriptor2, 1, value.getPlayerUiCss());
        }
        if (output.v(descriptor2) || value.getSupplementalPlayerUiCss() != null) {
            output.b0(descriptor2, 2, cr.d2_2.a, value.getSupplementalPlayerUiCss());
        }
        if (output.v(descriptor2) || !vn.k_2.a(value.getPlayerUiJs(), "file:///android_asset/bitmovinplayer-ui.js")) {
            output.Q(descriptor2, 3, value.getPlayerUiJs());
        }
        if (output.v(descriptor2) || value.isHideFirstFrame()) {
            output.h(descriptor2, 4, value.isHideFirstFrame());
        }
        if (output.v(descriptor2) || value.getScalingMode() != ScalingMode.Fit) {
            // A fresh enum serializer over ScalingMode.values() is built here and in deserialize
            // with the same name.
            output.U(descriptor2, 5, new cr.e0_2<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.getScalingMode());
        }
        output.c(descriptor2);
    }
}
